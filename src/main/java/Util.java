import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;

public class Util {
	
	public static Logger utilLog = new Logger();
	
	

	public static void replaceStringInFile(final String currentLine, final String newLine,
			final String filename) throws IOException {
		
		utilLog.debug("");
		
		final String TEMP_FILE_SUFFIX = ".tmp";
		
		File originalFile = null;
		File tempfile = null;
		String tempFileName = filename + TEMP_FILE_SUFFIX;
		originalFile = new File(filename);
		tempfile = new File(tempFileName);
		
		BufferedReader reader = new BufferedReader(new FileReader(new File(filename)));
		utilLog.debug("Created reader for input file :" + filename);
		
		PrintWriter writer = new PrintWriter(new FileWriter(tempfile));
		utilLog.debug("Created writer for output fie :" + tempFileName);
		
		String line = null;
		String newfileline = null;
		int pos = -1;
		
		while ((line = reader.readLine()) != null) {
			newfileline = "";
			pos = line.indexOf(currentLine);
			if (pos != -1) {
				newfileline = line.replace(currentLine, newLine);
				utilLog.debug("Modified line:" + newfileline);
			}
			else {
				newfileline = line;
			}
			writer.println(newfileline);
		}
		
		reader.close();
		writer.close();

		utilLog.debug("Closed reader and writer");
		
		boolean b1 = originalFile.delete();
		
		utilLog.debug("deleted orig file:" + b1);
		
		boolean b2 = tempfile.renameTo(new File(filename));

		utilLog.debug("Renamed deleted file:" + b2);
		
	}
}
