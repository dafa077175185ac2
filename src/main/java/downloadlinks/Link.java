package downloadlinks;

/** A resolved download link of a file host, with the label it is shown under. */
public class Link {
    public String label;
    public String url;
}
