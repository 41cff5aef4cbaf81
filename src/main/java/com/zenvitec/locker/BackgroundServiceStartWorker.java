/*
 * A WorkManager worker that starts a service in the foreground from the application context. It
 * reads the service class name and an optional intent action from its input data. If the name is
 * absent or no such class can be loaded, it falls back to BuzzLocker's default service class. The
 * worker reports success as soon as startForegroundService returns.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.content.Intent;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class BackgroundServiceStartWorker extends Worker {
    public static final String TAG = "BackgroundServiceStartWorker";

    public static final String KEY_SERVICE_CLASS_NAME = "com.zenvitec.locker.BackgroundServiceStartWorker.KEY_SERVICE_CLASS_NAME";
    public static final String KEY_INTENT_ACTION = "com.zenvitec.locker.BackgroundServiceStartWorker.KEY_INTENT_ACTION";

    public BackgroundServiceStartWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public ListenableWorker.Result doWork() {
        String serviceClassName = getInputData().getString(KEY_SERVICE_CLASS_NAME);
        String intentAction = getInputData().getString(KEY_INTENT_ACTION);

        // The fallback means the intent always targets a class, provided the default service class
        // is non-null.
        Intent intent = new Intent(getApplicationContext(), resolveServiceClass(serviceClassName, BuzzLocker.DEFAULT_BUZZ_LOCKER_SERVICE_CLASS));

        // Without an action in the input data, the intent identifies the service only by its
        // component.
        if (intentAction != null) {
            intent.setAction(intentAction);
        }

        // Exceptions thrown by this call are not caught here; otherwise the worker returns success
        // whether or not the service goes on to run.
        getApplicationContext().startForegroundService(intent);
        return ListenableWorker.Result.success();
    }

    private static Class resolveServiceClass(String className, Class defaultServiceClass) {
        if (className == null) {
            return defaultServiceClass;
        }
        try {
            // Class.forName() loads the class by its fully qualified name; an unknown name falls
            // back to the default instead of failing the work.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            return defaultServiceClass;
        }
    }
}
