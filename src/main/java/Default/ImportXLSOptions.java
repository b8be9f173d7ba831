/*
 * Builds and shows a modal dialog that collects spreadsheet import options: checkboxes about
 * headings and six text fields giving a workbook column letter for each VJ column. Because the
 * dialog is modal, setVisible(true) blocks inside the constructor, so when the constructor returns
 * the caller can read accept and the column index fields. Only Import sets accept and turns the
 * letters into indices through GetColumnNumbers. Cancel just disposes, leaving accept false and
 * every index at its default 0. With a null fileName nothing is built and dlg stays null.
 */
package Default;

import Common.Convert;

import FileUtilities.FileUtilities_2;

import GUI.LButton;
import GUI.LCheckBox;
import GUI.LLabel;
import GUI.LTextField;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;

public class ImportXLSOptions {
    public JDialog dlg;
    public String fileName;
    /**
     * Stays false unless Import is clicked, so callers should check it before trusting the column
     * fields.
     */
    public boolean accept=false;

    public JCheckBox separateSections;
    public JCheckBox headedOnFirstRow;
    public JCheckBox specialUnits;
    public JCheckBox boldHeadings;
    public JCheckBox underlineHeadings;
    public JTextField bq, desc, unit, qty, rate, cost;
    public JLabel label;

    /**
     * Zero-based workbook column indices, filled only by GetColumnNumbers; -1 marks a label
     * starting below 'A'.
     */
    public int bqCol, descCol, unitCol, qtyCol, rateCol, costCol;

    // ---------------------------------------------------------------------

    public ImportXLSOptions(String fileName) {
        this.fileName=fileName;
        if (fileName!=null) {
            dlg=new JDialog((JFrame) null,"Import '"+FileUtilities_2.GetFilename(fileName)+"'",true);

            // Import options
            separateSections=new LCheckBox((JComponent) dlg.getContentPane(),"Each Section is in a Separate Table",10,5,300,20,false,null);
            // Created but hidden, so the user cannot change it and its selection stays false.
            separateSections.setVisible(false);
            headedOnFirstRow=new LCheckBox((JComponent) dlg.getContentPane(),"Contains headings for each column on the first row",10,30,500,20,false,null);
            specialUnits=new LCheckBox((JComponent) dlg.getContentPane(),"Special words are used in the 'Unit' Column to denote headings",10,55,500,20,false,null);
            boldHeadings=new LCheckBox((JComponent) dlg.getContentPane(),"BOLD headings",40,75,200,20,false,null);
            underlineHeadings=new LCheckBox((JComponent) dlg.getContentPane(),"UNDERLINE headings",280,75,200,20,false,null);
            boldHeadings.setVisible(false);
            underlineHeadings.setVisible(false);

            // Keeps the two heading styles in step with specialUnits: ticking it shows and selects
            // both, unticking hides and clears them.
            specialUnits.addMouseListener(new MouseAdapter() {
                public void mouseClicked(MouseEvent me) {
                    boldHeadings.setVisible(specialUnits.isSelected());
                    underlineHeadings.setVisible(specialUnits.isSelected());
                    boldHeadings.setSelected(specialUnits.isSelected());
                    underlineHeadings.setSelected(specialUnits.isSelected());
                }
            });

            label=new LLabel("<html>Enter the Column Label from the XLS Workbook next to the<br>corresponding column in VJ</html>",40,105,460,40);
            label.setHorizontalAlignment(SwingConstants.CENTER);
            dlg.getContentPane().add(label);

            // Defaults A to F map the six fields to the first six workbook columns; .jtf takes the
            // wrapper's inner text field.
            bq=new LTextField((JComponent) dlg.getContentPane(),"BQRef","A",60,150,30,25,null,true).jtf;
            desc=new LTextField((JComponent) dlg.getContentPane(),"Description","B",60,175,30,25,null,true).jtf;
            unit=new LTextField((JComponent) dlg.getContentPane(),"Unit","C",60,200,30,25,null,true).jtf;
            qty=new LTextField((JComponent) dlg.getContentPane(),"Qty","D",60,225,30,25,null,true).jtf;
            rate=new LTextField((JComponent) dlg.getContentPane(),"Rate","E",60,250,30,25,null,true).jtf;
            cost=new LTextField((JComponent) dlg.getContentPane(),"Cost","F",60,275,30,25,null,true).jtf;

            // Any mouse event with a click count above zero closes the dialog without touching
            // accept.
            new LButton((JComponent) dlg.getContentPane(),"Cancel",310,310,90,25,null) {
                public void processMouseEvent(MouseEvent me) {
                    if (me.getClickCount()>0) {
                        dlg.dispose();
                    }
                }
            };
            new LButton((JComponent) dlg.getContentPane(),"Import",410,310,90,25,null) {
                public void processMouseEvent(MouseEvent me) {
                    // Order matters: accept and the indices must be set before dispose, because
                    // dispose lets the blocked setVisible call in the constructor return to the
                    // caller.
                    if (me.getClickCount()>0) {
                        accept=true;
                        GetColumnNumbers();
                        dlg.dispose();
                    }
                }
            };

            // A null layout is needed because every component is placed at the absolute
            // coordinates passed to its constructor.
            dlg.setLayout(null);
            dlg.setSize(520,380);
            dlg.setResizable(false);
            dlg.setLocationRelativeTo(null);
            // The window's close button does nothing, so the dialog ends only through Cancel or
            // Import.
            dlg.setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
            dlg.setVisible(true);
        }
    }

    // -----------------------------------------------------------------------

    public void GetColumnNumbers() {
        // With the default letters this gives bqCol 0, descCol 1, and so on up to costCol 5.
        bqCol=GetColumnNumber(bq);
        descCol=GetColumnNumber(desc);
        unitCol=GetColumnNumber(unit);
        qtyCol=GetColumnNumber(qty);
        rateCol=GetColumnNumber(rate);
        costCol=GetColumnNumber(cost);
    }

    // Maps the first letter of the column label to a zero-based index ('A' = 0), or -1 if below 'A'
    public int GetColumnNumber(JTextField tf) {
        // Only the first character counts, so "AB" maps to column 0, not 26. Subtracting 'A' makes
        // 'A' 0 and 'F' 5. Characters past 'Z' are not capped and give values above 25.
        int col=Convert.GetChar(tf.getText().toUpperCase(),0)-'A';
        // For example, a label "1" gives '1' minus 'A', that is 49 minus 65 = -16, which is
        // clamped to -1.
        if (col<0) {
            col=-1;
        }
        return col;
    }
}
