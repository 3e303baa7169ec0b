/*
 * Declares static native entry points for writing entities, synchronization records and messages;
 * Logger uses XSA_WriteMessage.
 */
package framework;

public class XSA_Framework extends XSA_FrameworkBase {

	// synchronization and message statics
	public static native int XSA_WriteEntity();

	public static native int XSA_WriteSynchronization(final String strType,
			final String strValue, final String strElement,
			final String strDescription);

	public static native int XSA_WriteMessage(final String strMsg);

}
