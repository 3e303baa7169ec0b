package framework;

import java.io.PrintWriter;
import java.io.StringWriter;

public class XSA_FrameworkBase {

	// the XSA agent's natives
	static {
		// Runs on first use of the class; if the library is not on java.library.path, every native
		// call fails with UnsatisfiedLinkError.
		System.loadLibrary("XSA_Framework");
	}

	// debug log statics
	public static native int XSA_WriteDebug(final int iLevel, final String strText);

	public static native int XSA_WriteDebugEnter(final int iLevel,
			final String strMethodName);

	public static native int XSA_WriteDebugExit(final int iLevel,
			final String strMethodName, final int iReturnCode);

	// writes the throwable and its stack trace into the debug log at the error level
	public static void ExceptionDescribe(final Throwable thrown) {
		final StringWriter text = new StringWriter();
		thrown.printStackTrace(new PrintWriter(text));
		// Level 0 is the level error() writes at; the text starts with the throwable's toString,
		// then one line per frame.
		XSA_WriteDebug(0, text.toString());
	}

}
