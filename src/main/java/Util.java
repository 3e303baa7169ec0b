/*
 * Rewrites a text file in place, replacing each occurrence of one substring with another. Lines
 * are copied into a sibling file named filename plus ".tmp". The original is then deleted and the
 * copy renamed over it, with each step logged through the shared Logger. Because readLine strips
 * terminators and println adds the platform separator, line endings may change.
 */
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
		
		BufferedReader reader = new BufferedReader(new FileReader(originalFile));
		utilLog.debug("Created reader for input file :" + filename);
		
		PrintWriter writer = new PrintWriter(new FileWriter(tempfile));
		utilLog.debug("Created writer for output fie :" + tempFileName);
		
		String line = null;
		String newfileline = null;
		
		// String.replace changes every occurrence in a line, so currentLine "a" and newLine "b"
		// turn "aXa" into "bXb".
		while ((line = reader.readLine()) != null) {
			if (line.indexOf(currentLine) != -1) {
				newfileline = line.replace(currentLine, newLine);
				utilLog.debug("Modified line:" + newfileline);
			}
			else {
				newfileline = line;
			}
			writer.println(newfileline);
		}
		
		// Closing the writer flushes the copy before the original is deleted and replaced.
		reader.close();
		writer.close();

		utilLog.debug("Closed reader and writer");
		
		// Both boolean results are only logged, and the method returns normally either way.
		boolean deleted = originalFile.delete();
		
		utilLog.debug("deleted orig file:" + deleted);
		
		boolean renamed = tempfile.renameTo(originalFile);

		utilLog.debug("Renamed deleted file:" + renamed);
		
	}
}
