// A connector's calls through Logger, Util and XSA_Framework: see the README.
import framework.XSA_Framework;

public class Example
{
	public static void main(final String[] args) throws Exception
	{
		final Logger log = new Logger();
		log.MethodEnter("main");
		log.trace("trace");
		log.debug("debug");
		log.info("info");
		log.warn("warn");
		log.error(null);
		log.fatal("fatal");
		log.error("caught", new Exception("example"));
		// Argument order differs from the call: args[1] is the text to find, args[2] its
		// replacement and args[0] the file, so fewer than three arguments throw
		// ArrayIndexOutOfBoundsException.
		Util.replaceStringInFile(args[1], args[2], args[0]);
		XSA_Framework.XSA_WriteSynchronization("type", "value", "element", "description");
		XSA_Framework.XSA_WriteEntity();
		// This reaches the agent as an exit record at level 40 with return code 0.
		log.MethodExit("main", 0);
	}
}
