package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists of whole numbers written as text, separated by commas.
 */
public final class IntLists {

    private IntLists() {}

    /**
     * The numbers of the text; a part that is no number is left out.
     */
    public static List parse(String text) {
        List numbers = new ArrayList();
        String parts[] = text.split(",");
        for(int i = 0; i < parts.length; i++) {
            try {
                numbers.add(Integer.valueOf(parts[i].trim()));
            } catch(NumberFormatException e) {
                // not a number
            }
        }
        return numbers;
    }

    public static String format(List numbers) {
        StringBuffer text = new StringBuffer();
        for(int i = 0; i < numbers.size(); i++)
            text.append(i == 0 ? "" : ",").append(numbers.get(i));
        return text.toString();
    }
}
