// Stand-in for the runtime that the generated code is built against: reports a failed assertion
// in the log and returns.
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

public class DebugLog
{
	public static void fail(String message)
	{
		Log.e("DebugLog", message);
	}
}
