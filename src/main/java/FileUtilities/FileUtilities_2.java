package FileUtilities;

import java.io.File;

public class FileUtilities_2 {
    // The file's name without its folders
    public static String GetFilename(String path) {
        // For "/data/jobs/Tender.xls" this gives "Tender.xls"; a null path throws.
        return new File(path).getName();
    }
}
