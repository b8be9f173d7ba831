/*
 * A label with fixed bounds; the caller must add it itself.
 */
package GUI;

import javax.swing.JLabel;

public class LLabel extends JLabel {
    public LLabel(String text, int x, int y, int w, int h) {
        super(text);
        setBounds(x,y,w,h);
    }
}
