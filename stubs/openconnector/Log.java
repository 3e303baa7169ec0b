// Stand-in for the connector framework's log interface (the host product's own,
// not served by any registry): only the members that Logger overrides.
package openconnector;

public interface Log
{
	void debug(Object message);

	void debug(Object message, Throwable thrown);

	void info(Object message);

	void warn(Object message);

	void error(Object message);

	void error(Object message, Throwable thrown);

	void fatal(Object message);
}
