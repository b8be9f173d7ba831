package Default;

// An example caller: opens the import options for the file named on the command line and,
// once the dialog has closed, prints what a caller reads.
public class Example {
    public static void main(String[] args) {
        // The constructor returns only once the dialog has closed, so the reads below see final
        // choices; no argument throws.
        ImportXLSOptions o=new ImportXLSOptions(args[0]);
        System.out.println("accept="+o.accept);
        System.out.println("bqCol="+o.bqCol+" descCol="+o.descCol+" unitCol="+o.unitCol+" qtyCol="+o.qtyCol+" rateCol="+o.rateCol+" costCol="+o.costCol);
        System.out.println("separateSections="+o.separateSections.isSelected()+" headedOnFirstRow="+o.headedOnFirstRow.isSelected()+" specialUnits="+o.specialUnits.isSelected()+" boldHeadings="+o.boldHeadings.isSelected()+" underlineHeadings="+o.underlineHeadings.isSelected());
    }
}
