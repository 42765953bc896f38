/*
 * Static helpers shared by the game's screens: string width with the default font, integer
 * percentages, nearest-neighbour image scaling, word wrapping with a given font, a bounded random
 * number and creating an alert. They keep no state and do not call one another.
 */
package mainGame;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

    public static int getStringWidth(String paramString) {

        Font localFont = Font.getDefaultFont();
        int i = localFont.stringWidth(paramString);
        return i;
    }

    /**
     * Integer division truncates: total 240 with per 16 gives 3840 / 100 = 38.
     */
    public static int getPercentage(int total, int per) {

        int value = total * per / 100;
        return value;
    }

    /**
     * Nearest-neighbour resample: each target pixel copies source pixel (x*srcw/width,
     * y*srch/height). Halving 100 pixels to 50 reads source columns 0, 2, 4 and so on. Alpha is
     * kept because createRGBImage gets true.
     */
    public static Image scale(Image src, int width, int height) {
        try {
            int scanline = src.getWidth();
            int srcw, srch;
            srcw = src.getWidth();
            srch = src.getHeight();

            int[] buf = new int[srcw * srch];
            src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
            int[] buf2 = new int[width * height];
            for (int y = 0; y < height; y++) {
                int c1 = y * width;
                int c2 = y * srch / height * scanline;
                for (int x = 0; x < width; x++) {
                    buf2[c1 + x] = buf[c2 + x * srcw / width];
                }
            }
            Image img = Image.createRGBImage(buf2, width, height, true);
            return img;
        } catch (Exception ex) {
            return src;
        } catch (Error ex1) {
            return src;
        }

    }

    /**
     * Wraps text at spaces into rows no wider than width minus 5 pixels. A row breaks before a
     * word when that word plus a space would go past the limit; a word wider than the limit stays
     * alone on its row. A '#' right after a space forces a break after the previous word and is
     * dropped, so "Hello #World" gives ["Hello", "World"]. Empty text gives an empty array.
     */
    public static String[] getTextRows(String text, Font font, int width) {
        char spaceChar = ' ';
        String ispaceChar = "";
        String temp = "#";
        width = width - 5;
        Vector rowsVector = new Vector();
        StringBuffer currentRowText = new StringBuffer();
        int prevIndex = 0, currIndex;
        currIndex = text.indexOf(spaceChar);
        if (currIndex == -1) {
            currIndex = text.length();
        }
        int rowWidth = 0;
        int tokenWidth = 0;
        int whitespaceWidth = font.stringWidth(" ");
        String currentToken = null;

        while (currIndex != -1) {
            currentToken = text.substring(prevIndex, currIndex);

            ispaceChar = "";
            // The '#' marker is only checked when the space lies more than three characters before
            // the end of the text.
            if (currIndex < text.length() - 3) {
                ispaceChar = text.substring(currIndex + 1, currIndex + 2);
            }
            ispaceChar.trim();
            tokenWidth = font.stringWidth(currentToken);
            rowWidth += tokenWidth;
            if (currentRowText.length() > 0) {
                rowWidth += whitespaceWidth;
            }

            if (currentRowText.length() > 0 && rowWidth > width || temp.equalsIgnoreCase(ispaceChar)) {
                if (temp.equalsIgnoreCase(ispaceChar)) {
                    if (currentRowText.length() > 0) {
                        currentRowText.append(spaceChar);
                    }
                    currentRowText.append(currentToken);
                }
                rowsVector.addElement(currentRowText.toString());
                currentRowText.setLength(0);
                if (!temp.equalsIgnoreCase(ispaceChar)) {
                    currentRowText.append(currentToken);
                }
                rowWidth = tokenWidth;
            } else {
                if (currentRowText.length() > 0) {
                    currentRowText.append(spaceChar);
                }
                currentRowText.append(currentToken);
            }
            if (currIndex == text.length()) {
                break;
            }
            if (temp.equalsIgnoreCase(ispaceChar)) {
                // Skips both the space and the '#' marker.
                prevIndex = currIndex + 2;
            } else {
                prevIndex = currIndex + 1;
            }
            currIndex = text.indexOf(spaceChar, prevIndex);
            if (currIndex == -1) {
                currIndex = text.length();
            }
        }
        if (currentRowText.length() > 0) {
            rowsVector.addElement(currentRowText.toString());
        }
        String rowsArray[] = new String[rowsVector.size()];
        rowsVector.copyInto(rowsArray);
        return rowsArray;
    }

    public static void showAlert(String message) {

       Alert alert=new Alert("Info");
       alert.setString(message);
    }

    /**
     * Returns a value from st up to but not including end. end must be greater than st, since
     * equal bounds divide by zero. A new Random is created on each call.
     */
    public static int random(int st, int end) {
        Random rand = new Random();
        int no = Math.abs(rand.nextInt());
        int Sno = st + no % (end - st);

        return Sno;
    }
}
