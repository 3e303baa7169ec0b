/*
 * Each test drives Logger, Util or XSA_Framework and then compares the agent's output file line by
 * line against the expected records. Logger's trace and debug map to debug level 40, info to 20,
 * warn to 10, and error and fatal to 0. Only warn, error and fatal also send a message record.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import framework.XSA_Framework;

// What the XSA agent's stand-in received is read from the XSA_LOG file.
public class ConnectorTest
{
	/**
	 * Paths.get throws NullPointerException when XSA_LOG is unset, so every test in the class
	 * needs the variable.
	 */
	private final Path agentLog = Paths.get(System.getenv("XSA_LOG"));
	private final Logger log = new Logger();

	@Before
	public void clearAgentLog() throws Exception
	{
		// Deleting the file before each test keeps earlier output out of the assertions, which
		// compare from the first line.
		Files.deleteIfExists(agentLog);
	}

	@Test
	public void levels() throws Exception
	{
		log.debug("d");
		log.trace("t");
		log.info("i");
		log.warn("w");
		log.error("e");
		// A null message is written as a fixed text. Fatal logs at level 0 like error and also
		// sends a message.
		log.fatal(null);
		assertEquals(Arrays.asList("debug 40: d", "debug 40: t", "debug 20: i",
				"debug 10: w", "message: w", "debug 0: e", "message: e",
				"debug 0: Log message is a <null> object",
				"message: Log message is a <null> object"), Files.readAllLines(agentLog));
	}

	@Test
	public void throwableDescribedAfterItsMessage() throws Exception
	{
		log.info("i", new Exception("boom"));
		final List<String> lines = Files.readAllLines(agentLog);
		assertEquals(Arrays.asList("debug 20: i", "message: i",
				"debug 0: java.lang.Exception: boom"), lines.subList(0, 3));
		// The fourth line is the first stack frame, which names this test method.
		assertTrue(lines.get(3).contains("at ConnectorTest.throwableDescribedAfterItsMessage"));
	}

	@Test
	public void methodTracing() throws Exception
	{
		log.MethodEnter("run");
		log.MethodExit("run", 3);
		log.MethodEnterDebug("run");
		log.MethodExitDebug("run");
		final List<String> lines = Files.readAllLines(agentLog);
		assertEquals(Arrays.asList("enter 40: run", "exit 40: run returns 3"), lines.subList(0, 2));
		// The debug variants write a banner of > characters around the method name at level 40
		// instead of an enter record.
		assertTrue(lines.get(2).matches("debug 40: >+ +run Enter +>+"));
		assertTrue(lines.get(3).matches("debug 40: <+ +run Exit <+"));
	}

	@Test
	public void replaceStringInFile() throws Exception
	{
		final Path file = Files.createTempFile("util", ".txt");
		Files.write(file, Arrays.asList("old and old", "keep", "the old"));
		Util.replaceStringInFile("old", "new", file.toString());
		assertEquals(Arrays.asList("new and new", "keep", "the new"), Files.readAllLines(file));
		// The replacement must leave no .tmp sibling of the file behind.
		assertFalse(Files.exists(Paths.get(file + ".tmp")));
		Files.delete(file);
	}

	@Test
	public void reportsReachTheAgent() throws Exception
	{
		XSA_Framework.XSA_WriteSynchronization("T", "V", "E", "D");
		XSA_Framework.XSA_WriteEntity();
		XSA_Framework.XSA_WriteMessage("M");
		assertEquals(Arrays.asList("synchronization: T | V | E | D", "entity", "message: M"),
				Files.readAllLines(agentLog));
	}
}
