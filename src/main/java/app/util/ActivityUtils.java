package app.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model.Link;

/**
 * Link-list helpers of the host extractors.
 */
public final class ActivityUtils {
    private static final Pattern NUMBER = Pattern.compile("\\d+");

    /** Appends a link with the given url and quality label. */
    public static void addLink(String url, String label, ArrayList<Link> links) {
        Link link = new Link();
        link.url = url;
        link.quality = label;
        links.add(link);
    }

    /**
     * Orders a multi-quality list for the quality chooser: labels with a number ("1080p", "720")
     * highest first, then the others in their original order.
     */
    public static ArrayList<Link> prepareLinks(ArrayList<Link> links) {
        ArrayList<Link> prepared = new ArrayList<>(links);
        Collections.sort(prepared, (a, b) -> Integer.compare(resolution(b), resolution(a)));
        return prepared;
    }

    private static int resolution(Link link) {
        if (link.quality == null) {
            return -1;
        }
        Matcher matcher = NUMBER.matcher(link.quality);
        if (!matcher.find()) {
            return -1;
        }
        try {
            return Integer.parseInt(matcher.group());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
