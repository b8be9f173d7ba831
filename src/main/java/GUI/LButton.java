/*
 * Builds a button at fixed bounds, optionally listening for mouse events, and adds it to parent.
 */
package GUI;

import java.awt.event.MouseListener;

import javax.swing.JButton;
import javax.swing.JComponent;

public class LButton extends JButton {
    public LButton(JComponent parent, String text, int x, int y, int w, int h, MouseListener ml) {
        super(text);
        setBounds(x,y,w,h);
        // A null listener is allowed and simply skipped.
        if (ml!=null) {
            addMouseListener(ml);
        }
        parent.add(this);
    }
}
