/*
 * Adapts the openconnector Log interface onto the XSA_Framework debug and message outputs. Every
 * level method ends in WriteDebugMessage with a fixed level number: 40 for trace and debug, 20 for
 * info, 10 for warn, and 0 for error and fatal. The Throwable overloads then pass the exception to
 * XSA_FrameworkBase.ExceptionDescribe after the text is written. Each overload decides whether the
 * text also goes to XSA_WriteMessage.
 */
import framework.XSA_Framework;
import framework.XSA_FrameworkBase;

import openconnector.Log;

public class Logger implements Log
{

	private void WriteDebugMessage(final Object message, final int level,
			final boolean bWriteMessage)
	{
		String objText;
		// A null message is replaced by fixed text, so callers may log null without an exception.
		if (message != null)
		{
			objText = message.toString();
		}
		else
		{
			objText = "Log message is a <null> object";
		}
		// Only levels 40, 10, 0 and 20 reach XSA_WriteDebug, and any other number writes no debug
		// line; bWriteMessage is still honoured below.
		switch (level)
		{
		case 40:
		case 10:
		case 0:
		case 20:
			XSA_Framework.XSA_WriteDebug(level, objText);
			break;
		}

		if (bWriteMessage)
		{
			XSA_Framework.XSA_WriteMessage(objText);
		}
	}

	public void MethodEnterDebug(final String objText)
	{
		debug(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>    " + objText
				+ " Enter  >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");

	}

	/**
	 * Unlike MethodEnterDebug, this skips WriteDebugMessage and calls the framework's enter hook
	 * directly at level 40.
	 */
	public void MethodEnter(String methodName)
	{
		XSA_Framework.XSA_WriteDebugEnter(40, methodName);

	}

	public void MethodExitDebug(final String objText)
	{
		debug("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<  " + objText
				+ " Exit <<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<");
	}

	public void MethodExit(final String methodName, final int returnCode)
	{
		XSA_Framework.XSA_WriteDebugExit(40, methodName, returnCode);
	}

	public void trace(Object message)
	{
		debug(message);
	}

	public void trace(Object message, Throwable thrown)
	{
		debug(message, thrown);
	}

	@Override
	public void debug(Object message)
	{
		WriteDebugMessage(message, 40, false);
	}

	@Override
	public void debug(Object message, Throwable thrown)
	{
		WriteDebugMessage(message, 40, false);
		XSA_FrameworkBase.ExceptionDescribe(thrown);
	}

	@Override
	public void info(Object message)
	{
		WriteDebugMessage(message, 20, false);
	}

	/**
	 * Unlike info(message), this overload also writes the text through XSA_WriteMessage.
	 */
	public void info(Object message, Throwable thrown)
	{
		WriteDebugMessage(message, 20, true);
		XSA_FrameworkBase.ExceptionDescribe(thrown);
	}

	@Override
	public void warn(Object message)
	{
		WriteDebugMessage(message, 10, true);
	}

	public void warn(Object message, Throwable thrown)
	{
		WriteDebugMessage(message, 10, true);
		XSA_FrameworkBase.ExceptionDescribe(thrown);
	}

	@Override
	public void error(Object message)
	{
		WriteDebugMessage(message, 0, true);
	}

	@Override
	public void error(Object message, Throwable thrown)
	{
		WriteDebugMessage(message, 0, true);
		XSA_FrameworkBase.ExceptionDescribe(thrown);
	}

	@Override
	public void fatal(Object message)
	{
		error(message);
	}

	public void fatal(Object message, Throwable thrown)
	{
		error(message, thrown);
	}

	/**
	 * All six predicates return true, so guarded callers always build their messages.
	 */
	public boolean isTraceEnabled()
	{
		return true;
	}

	public boolean isDebugEnabled()
	{
		return true;
	}

	public boolean isInfoEnabled()
	{
		return true;
	}

	public boolean isWarnEnabled()
	{
		return true;
	}

	public boolean isErrorEnabled()
	{
		return true;
	}

	public boolean isFatalEnabled()
	{
		return true;
	}
}
