package app.script;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Decoder for scripts packed with Dean Edwards' P.A.C.K.E.R.:
 * {@code eval(function(p,a,c,k,e,d){...}('payload',radix,count,'w0|w1|...'.split('|'),0,{}))}.
 * The packer replaced every word of the script by its index in the word table, written in base
 * radix; unpacking puts the words back.
 */
public class JsUnpacker {
    private static final Pattern PACKED = Pattern.compile(
            "eval\\s*\\(\\s*function\\s*\\(\\s*p\\s*,\\s*a\\s*,\\s*c\\s*,\\s*k\\s*,\\s*e\\s*,\\s*[rd]\\s*\\)");
    /** The call arguments: payload, radix ("[]" stands for 62), word count, word table. */
    private static final Pattern ARGUMENTS = Pattern.compile(
            "\\}\\s*\\(\\s*(['\"])(.*)\\1\\s*,\\s*(\\d+|\\[\\])\\s*,\\s*(\\d+)\\s*,\\s*(['\"])(.*?)\\5\\s*\\.split\\(\\s*(['\"])\\|\\7\\s*\\)",
            Pattern.DOTALL);
    private static final Pattern WORD = Pattern.compile("\\b\\w+\\b");
    /** Base 95 ("High ASCII") encodes each digit as the character 161 + digit. */
    private static final Pattern HIGH_ASCII_WORD = Pattern.compile("[\\u00a1-\\u00ff]+");
    private static final String DIGITS_62 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private final String packedJS;

    public JsUnpacker(String packedJS) {
        this.packedJS = packedJS;
    }

    /** True when the script is a P.A.C.K.E.R. eval. */
    public boolean detect() {
        return packedJS != null && PACKED.matcher(packedJS).find();
    }

    /** The unpacked script, or "" when the packer's arguments cannot be read. */
    public String unpack() {
        if (packedJS == null) {
            return "";
        }
        Matcher args = ARGUMENTS.matcher(packedJS);
        if (!args.find()) {
            return "";
        }
        String payload = unescape(args.group(2));
        int radix = "[]".equals(args.group(3)) ? 62 : Integer.parseInt(args.group(3));
        String[] words = unescape(args.group(6)).split("\\|", -1);
        if (radix < 2 || radix > 95) {
            return "";
        }

        Matcher matcher = (radix > 62 ? HIGH_ASCII_WORD : WORD).matcher(payload);
        StringBuffer out = new StringBuffer();
        while (matcher.find()) {
            String word = matcher.group();
            int index = decode(word, radix);
            String replacement = index >= 0 && index < words.length && !words[index].isEmpty()
                    ? words[index] : word;
            matcher.appendReplacement(out, Matcher.quoteReplacement(replacement));
        }
        matcher.appendTail(out);
        return out.toString();
    }

    /** Reads word as a number in base radix; -1 when it is not one. */
    private static int decode(String word, int radix) {
        long value = 0;
        for (int i = 0; i < word.length(); i++) {
            char ch = word.charAt(i);
            int digit;
            if (radix > 62) {
                digit = ch - 161;
            } else if (radix <= 36) {
                digit = Character.digit(ch, radix);
            } else {
                digit = DIGITS_62.indexOf(ch);
            }
            if (digit < 0 || digit >= radix) {
                return -1;
            }
            value = value * radix + digit;
            if (value > Integer.MAX_VALUE) {
                return -1;
            }
        }
        return (int) value;
    }

    /** Reads the text of a JavaScript string literal (without its quotes). */
    private static String unescape(String literal) {
        StringBuilder sb = new StringBuilder(literal.length());
        for (int i = 0; i < literal.length(); i++) {
            char ch = literal.charAt(i);
            if (ch != '\\' || i + 1 == literal.length()) {
                sb.append(ch);
                continue;
            }
            char next = literal.charAt(++i);
            switch (next) {
                case 'n': sb.append('\n'); break;
                case 'r': sb.append('\r'); break;
                case 't': sb.append('\t'); break;
                case 'b': sb.append('\b'); break;
                case 'f': sb.append('\f'); break;
                case 'v': sb.append('\u000b'); break;
                case '0': sb.append('\0'); break;
                case 'x':
                case 'u': {
                    int len = next == 'x' ? 2 : 4;
                    if (i + len < literal.length() && isHex(literal, i + 1, len)) {
                        sb.append((char) Integer.parseInt(literal.substring(i + 1, i + 1 + len), 16));
                        i += len;
                    } else {
                        sb.append(next);
                    }
                    break;
                }
                default: sb.append(next); break;
            }
        }
        return sb.toString();
    }

    private static boolean isHex(String s, int start, int len) {
        for (int i = start; i < start + len; i++) {
            if (Character.digit(s.charAt(i), 16) < 0) {
                return false;
            }
        }
        return true;
    }
}
