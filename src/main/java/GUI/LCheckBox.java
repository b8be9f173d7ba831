/*
 * Builds a check box with caption, starting tick, bounds and optional item listener, then adds it
 * to parent.
 */
package GUI;

import java.awt.event.ItemListener;

import javax.swing.JCheckBox;
import javax.swing.JComponent;

public class LCheckBox extends JCheckBox {
    public LCheckBox(JComponent parent, String text, int x, int y, int w, int h, boolean selected, ItemListener il) {
        // The tick is set before the listener is attached, so it reports no initial event.
        super(text,selected);
        setBounds(x,y,w,h);
        if (il!=null) {
            addItemListener(il);
        }
        parent.add(this);
    }
}
