// Stand-in for the media engine's DASH URL template (a SegmentTemplate media or initialization
// attribute with $RepresentationID$, $Number$, $Bandwidth$ and $Time$), under its short name in
// this package. It decodes and renders nothing; it compiles the template for real into the
// readable (final) dash.UrlTemplate, which it wraps and which resolves the URLs.
package dash;

import java.util.ArrayList;
import java.util.List;

public final class n_2 {
    /** The compiled template. */
    public final UrlTemplate template;

    private n_2(UrlTemplate template) {
        this.template = template;
    }

    /** Compiles a template string; "$$" stands for a literal "$". */
    public static n_2 b(String template) {
        List<String> constants = new ArrayList<>();
        List<Integer> types = new ArrayList<>();
        List<String> formats = new ArrayList<>();
        StringBuilder constant = new StringBuilder();
        int start = 0;
        while (start < template.length()) {
            int dollar = template.indexOf('$', start);
            if (dollar == -1) {
                constant.append(template.substring(start));
                break;
            }
            constant.append(template, start, dollar);
            int end = template.indexOf('$', dollar + 1);
            if (end == -1) {
                throw new IllegalArgumentException("Invalid template: " + template);
            }
            String identifier = template.substring(dollar + 1, end);
            start = end + 1;
            if (identifier.isEmpty()) {
                constant.append('$');
                continue;
            }
            String format = "%01d";
            int percent = identifier.indexOf("%0");
            if (percent != -1) {
                format = identifier.substring(percent);
                if (!format.endsWith("d") && !format.endsWith("x") && !format.endsWith("X")) {
                    format += "d";
                }
                identifier = identifier.substring(0, percent);
            }
            int type;
            switch (identifier) {
                case "RepresentationID":
                    type = 1;
                    break;
                case "Number":
                    type = 2;
                    break;
                case "Bandwidth":
                    type = 3;
                    break;
                case "Time":
                    type = 4;
                    break;
                default:
                    throw new IllegalArgumentException("Invalid template: " + template);
            }
            constants.add(constant.toString());
            constant.setLength(0);
            types.add(type);
            formats.add(format);
        }
        constants.add(constant.toString());
        int[] typeArray = new int[types.size()];
        for (int i = 0; i < typeArray.length; i++) {
            typeArray[i] = types.get(i);
        }
        return new n_2(new UrlTemplate(constants.toArray(new String[0]), typeArray,
                formats.toArray(new String[0]), typeArray.length));
    }
}
