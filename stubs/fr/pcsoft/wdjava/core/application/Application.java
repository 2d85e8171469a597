// Stand-in for the runtime that the generated code is built against: the app's Application,
// which hands out the resources.
package fr.pcsoft.wdjava.core.application;

public class Application extends android.app.Application
{
	private static Application ms_instance;

	public static Application getInstance()
	{
		return ms_instance;
	}

	@Override
	public void onCreate()
	{
		super.onCreate();
		ms_instance = this;
	}
}
