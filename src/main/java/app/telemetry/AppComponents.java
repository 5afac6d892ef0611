package app.telemetry;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

/**
 * Main dependency container for components
 */
public final class AppComponents {
	
	/** The context. */
	public final Context context;

	/** The storage. */
	public final l.b_2 storage;

	
	/** The settings store. */
	public final m.a_2 settingsStore;

	
	
	/**
	 * Instantiates a new app components.
	 * @param ctx the context
	 */
	public AppComponents(Context ctx){
		
		Intrinsics.checkNotNullParameter(ctx, "context");
		
		context = ctx;
	
		// Both stores read this.context, so the context must be assigned before them.
		this.settingsStore = b.a_2.a_3.c(this.context);
		
		this.storage = b.a_2.a_3.f(this.context);
	
		
	}
}
