/*
 * Static helpers for measuring and wrapping text, percentage arithmetic, nearest-neighbour image
 * scaling and random integers in a range. None of them keep state between calls. getTextRows and
 * getStringWidth rely on font metrics, and scale returns the source image unchanged when scaling
 * fails.
 */
package game;

import java.util.Random;
import java.util.Vector;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

public class CommanFunctions {

	

	public static int getStringWidth(String text) {
		Font font = Font.getDefaultFont();
		int width = font.stringWidth(text);
		return width;
	}
	/**
	 * Integer division truncates: getPercentage(250, 33) gives 8250 / 100 = 82.
	 */
	public static int getPercentage(int total, int per) {
		// Returns "per" percent of "total"
		int value = (total * per) / 100;
		return value;
	}
	/**
	 * Nearest-neighbour scaling: each target pixel (x, y) copies source pixel (x*sw/width,
	 * y*sh/height), so shrinking a 100-wide image to 50 reads every second column. The true flag
	 * keeps alpha. On any Exception or Error, including running out of memory for the two buffers,
	 * the original image is returned unscaled.
	 */
	public static Image  scale(Image src, int width, int height)
    { 
        try{
        int sw = src.getWidth();
        int sh = src.getHeight();
        int buf[] = new int[sw*sh];
        src.getRGB(buf, 0, sw,0, 0, sw, sh);
        int buf2[] = new int[width*height];
        for(int y = 0; y < height; y++)
        {
          int c1 = y*width;
          // Offset of the source row y*sh/height, multiplied by the source stride sw.
          int c2 = y*sh/height * sw;
          for(int x = 0; x < width; x++)
          {
            buf2[c1 + x] = buf[c2 + x*sw/width];
          }
        }
        Image  img = Image.createRGBImage(buf2, width, height, true);
        return img;
        }
        catch(Exception e){
            return src;
        }
        catch(Error e)
        {
            return src;
        }
    }
	
	/**
	 * Splits text at spaces into rows no wider than width minus 5 pixels in the given font. When a
	 * space is followed by '#', the row breaks after the current word, and both the space and the
	 * '#' are skipped. A single word wider than the limit still gets its own row rather than being
	 * cut.
	 */
	public static String[] getTextRows(String text, Font font, int width) {
		char spaceChar = ' ';
		String ispaceChar = "";
		String temp = "#";
		width -= 5;
		Vector rowsVector = new Vector();
		StringBuffer currentRowText = new StringBuffer(); // current row text
		int prevIndex = 0;
		int currIndex = text.indexOf(spaceChar);
		if (currIndex == -1) {
			currIndex = text.length();
		}
		int rowWidth = 0;
		int tokenWidth = 0;
		int whitespaceWidth = font.stringWidth(" ");
		String currentToken = null;
		while (currIndex != -1) {
			currentToken = text.substring(prevIndex, currIndex); // substring without whitespace
			ispaceChar = "";
			// The marker is only checked when at least three characters follow the space, so a '#'
			// near the end of the text stays in the output.
			if (currIndex < text.length() - 3) {
				ispaceChar = text.substring(currIndex + 1, currIndex + 2);
			}
			ispaceChar.trim();
			tokenWidth = font.stringWidth(currentToken);
			rowWidth += tokenWidth;
			if (currentRowText.length() > 0) {
				rowWidth += whitespaceWidth;
			}
			// A new row starts when the word does not fit on a non-empty row, or when the next
			// word is marked with '#'.
			if ((currentRowText.length() > 0 && rowWidth > width) || temp.equalsIgnoreCase(ispaceChar)) {
				// move current row into array, and begin a new row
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
				// add the current token to the current row
				if (currentRowText.length() > 0) {
					currentRowText.append(spaceChar);
				}
				currentRowText.append(currentToken);
			}
			if (currIndex == text.length()) {
				// last row
				break;
			}
			// find the next word
			if (temp.equalsIgnoreCase(ispaceChar)) {
				prevIndex = currIndex + 2;
			} else {
				prevIndex = currIndex + 1;
			}
			// If there is no further space, the rest of the text is the last word, and the length
			// check above ends the loop on the next pass.
			currIndex = text.indexOf(spaceChar, prevIndex);
			if (currIndex == -1) {
				currIndex = text.length();
			}
		}
		if (currentRowText.length() > 0) {
			// add the last line
			rowsVector.addElement(currentRowText.toString());
		}
		String[] rowsArray = new String[rowsVector.size()];
		rowsVector.copyInto(rowsArray);
		return rowsArray;
	}
	
	public static void showAlert(String message){
		Alert alert = new Alert("Info");
		alert.setString(message);
	}
	/**
	 * @param st = Starting point 
	 * @param end = ending point
	 */
	public static int random(int st,int end){
		// Returns a value from st to end - 1. For st=3, end=7 and nextInt giving 10, the result is
		// 3 + 10 % 4 = 5. end must be greater than st, or the modulo divides by zero.
		Random random = new Random();
		int no = random.nextInt();
		no = Math.abs(no);
		int Sno = st + no % (end - st);
		return Sno;
	}
}
