/*
 * Tests ImportXLSOptions by running its modal dialog on a separate caller thread, finding the
 * shown dialog among open windows, driving its buttons and fields on the event thread, then
 * closing it and checking what the constructor left in its fields. Open must run before All,
 * Button, Click or Close, since they all read dlg; Close waits for the caller thread, so opts is
 * set before assertions read it.
 */
package Default;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ImportXLSOptionsTest {
    ImportXLSOptions opts;
    Thread caller;
    JDialog dlg;

    // Runs the modal dialog from a caller's thread and waits until it shows
    void Open(String fileName) throws Exception {
        // The constructor blocks while the modal dialog is open, so it runs off the test thread
        // and opts is assigned only once it returns.
        caller=new Thread(() -> opts=new ImportXLSOptions(fileName));
        caller.start();
        // Polls up to 100 times every 50 ms, about five seconds, before the assertion gives up.
        for (int i=0;dlg==null && i<100;i++) {
            Thread.sleep(50);
            for (Window w : Window.getWindows()) {
                if (w.isShowing()) {
                    // The cast expects the dialog to be the only showing window.
                    dlg=(JDialog) w;
                }
            }
        }
        assertNotNull(dlg);
    }

    // Every component of the content pane that is of class c, in the order they were added
    <T> List<T> All(Class<T> c) {
        List<T> found=new ArrayList<>();
        // Only direct children of the content pane are searched.
        for (Component comp : dlg.getContentPane().getComponents()) {
            if (c.isInstance(comp)) {
                found.add(c.cast(comp));
            }
        }
        return found;
    }

    AbstractButton Button(String text) {
        for (AbstractButton b : All(AbstractButton.class)) {
            // Matches by prefix, so the first button in add order whose text begins with text
            // wins; no match throws AssertionError.
            if (b.getText().startsWith(text)) {
                return b;
            }
        }
        throw new AssertionError(text);
    }

    // A left click as the mouse gives it: press, release, click
    void Click(String text) throws Exception {
        AbstractButton b=Button(text);
        // Running on the event thread and waiting means the button's mouse listener has finished
        // before Click returns.
        SwingUtilities.invokeAndWait(() -> {
            for (int id : new int[] {MouseEvent.MOUSE_PRESSED,MouseEvent.MOUSE_RELEASED,MouseEvent.MOUSE_CLICKED}) {
                b.dispatchEvent(new MouseEvent(b,id,0,0,5,5,1,false,MouseEvent.BUTTON1));
            }
        });
    }

    // Clicks a button that closes the dialog and waits until the constructor returns
    void Close(String text) throws Exception {
        Click(text);
        // Waits at most five seconds; the assertion fails if the constructor has not returned by
        // then.
        caller.join(5000);
        assertFalse(caller.isAlive());
    }

    int[] Columns() {
        return new int[] {opts.bqCol,opts.descCol,opts.unitCol,opts.qtyCol,opts.rateCol,opts.costCol};
    }

    @Test
    public void OpensTitledWithTheFileName() throws Exception {
        Open("/data/jobs/Tender.xls");
        assertEquals("Import 'Tender.xls'",dlg.getTitle());
        String letters="";
        for (JTextField f : All(JTextField.class)) {
            letters+=f.getText();
        }
        // The six column fields start as one letter each, A to F in add order.
        assertEquals("ABCDEF",letters);
        Close("Cancel");
    }

    @Test
    public void SpecialWordsShowsAndTicksOrHidesAndClearsTheHeadingStyles() throws Exception {
        Open("Tender.xls");
        AbstractButton bold=Button("BOLD"), underline=Button("UNDERLINE");
        Click("Special");
        // The first click shows and ticks both styles; the second hides and clears them.
        assertTrue(bold.isVisible() && bold.isSelected() && underline.isVisible() && underline.isSelected());
        Click("Special");
        assertFalse(bold.isVisible() || bold.isSelected() || underline.isVisible() || underline.isSelected());
        Close("Cancel");
    }

    @Test
    public void ImportSetsAcceptAndTheZeroBasedColumns() throws Exception {
        Open("Tender.xls");
        // Expected results: "c" gives 2, empty gives -1, "AB" gives 0 from its first letter, "F"
        // 5, lowercase "a" 0, "Z" 25.
        String[] typed={"c","","AB","F","a","Z"};
        List<JTextField> fields=All(JTextField.class);
        SwingUtilities.invokeAndWait(() -> {
            for (int i=0;i<6;i++) {
                fields.get(i).setText(typed[i]);
            }
        });
        Close("Import");
        assertTrue(opts.accept);
        assertArrayEquals(new int[] {2,-1,0,5,0,25},Columns());
    }

    @Test
    public void CancelLeavesAcceptFalse() throws Exception {
        Open("Tender.xls");
        Close("Cancel");
        assertFalse(opts.accept);
        // A new int[6] is all zeros, so cancelling leaves every column at its default.
        assertArrayEquals(new int[6],Columns());
    }

    @Test(timeout=5000)
    public void NullFileNameBuildsNoDialog() {
        opts=new ImportXLSOptions(null);
        assertNull(opts.dlg);
        assertFalse(opts.accept);
    }
}
