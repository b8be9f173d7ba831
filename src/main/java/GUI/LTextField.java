/*
 * Pairs a positioned text field with a caption label, keeping only the field for callers to read.
 */
package GUI;

import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;

// A text field with its caption on its right, both added to parent
public class LTextField {
    public JTextField jtf;

    public LTextField(JComponent parent, String caption, String text, int x, int y, int w, int h, ActionListener al, boolean editable) {
        jtf=new JTextField(text);
        jtf.setBounds(x,y,w,h);
        jtf.setEditable(editable);
        if (al!=null) {
            jtf.addActionListener(al);
        }
        parent.add(jtf);
        JLabel label=new JLabel(caption);
        // The caption starts 10 pixels past the field's right edge and is as wide as its text
        // needs; a field at x=20, w=30 puts it at x=60.
        label.setBounds(x+w+10,y,label.getPreferredSize().width,h);
        parent.add(label);
    }
}
