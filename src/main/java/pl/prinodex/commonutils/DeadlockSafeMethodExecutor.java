/*
 * Calls a method by reflection on a separate thread and waits for it for a configured time.
 * execute starts an ExecutorThread that fills a shared Result, joins the thread for up to mTimeout
 * milliseconds, and marks a timeout if the thread is still running. The instance and static entry
 * points repeat execute while timeouts occur, up to mRetries extra times. Timeout and retries can
 * be changed through setters before a call.
 */
package pl.prinodex.commonutils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class DeadlockSafeMethodExecutor {

    /**
     * Wait per attempt in milliseconds, passed to Thread.join; the default is 2000 ms.
     */
    private int mTimeout = 2000;
    /**
     * Extra attempts after a timeout; with the default of 1, at most two threads are started per
     * call.
     */
    private int mRetries = 1;

    /**
     * Written by the worker thread and read by the caller after join; on a timeout the worker may
     * still be running and may write object or exception later.
     */
    public class Result {
        public boolean isTimeout;
        public Exception exception;
        public Object object;
    }

    public class ExecutorThread extends Thread {
        private Class<?> mClass;
        private Result mResult;
        private Object mObject;
        private String mMethodName;
        private Object[] mParams;

        public ExecutorThread(Result result, Class<?> clazz, Object object,
                              String methodName, Object... params) {
            // The XOR requires exactly one of class and target, plus a method name. For example,
            // class null with object non-null selects an instance call, while both null or both
            // set throw RuntimeException.
            if ((clazz == null ^ object == null) && methodName != null) {
                mResult = result;
                mClass = clazz;
                mObject = object;
                mMethodName = methodName;
                mParams = params;
            } else {
                throw new RuntimeException();
            }
        }

        @Override
        public void run() {
            // Parameter types come from the arguments' runtime classes, so getMethod needs an
            // exact match: a String argument finds exec(String), but an Integer argument does not
            // match an int parameter. A null argument leaves its slot null.
            Class<?>[] params = null;
            if (mParams != null) {
                params = new Class<?>[mParams.length];
                for (int i = 0; i < params.length; i++) {
                    if (mParams[i] != null) {
                        params[i] = mParams[i].getClass();
                    }
                }
            }

            try {
                Method method = null;
                // A null target means a static call looked up on mClass, and invoke then receives
                // null as the receiver; otherwise the lookup uses the target's runtime class.
                if (mObject == null) {
                    method = mClass.getMethod(mMethodName, params);
                } else {
                    method = mObject.getClass().getMethod(mMethodName, params);
                }
                // The return value, which is null for void methods, is stored only on success.
                mResult.object = method.invoke(mObject, mParams);
            } catch (NoSuchMethodException e) {
                // Only these four exceptions are recorded. Anything else thrown by lookup, such as
                // a SecurityException, goes to the thread's uncaught-exception handler and leaves
                // both object and exception unset.
                mResult.exception = e;
            } catch (IllegalAccessException e) {
                mResult.exception = e;
            } catch (IllegalArgumentException e) {
                mResult.exception = e;
            } catch (InvocationTargetException e) {
                mResult.exception = e;
            }
        }
    }

    /**
     * Each attempt gets a fresh Result and thread, so a timed-out thread from an earlier attempt
     * cannot write into a later attempt's Result.
     */
    private Result execute(Class<?> clazz, Object object, String methodName, Object... params) {
        Result result = new Result();
        ExecutorThread thread = new ExecutorThread(result, clazz, object, methodName, params);
        thread.start();
        try {
            // A timeout of 0 waits with no limit, and a negative one throws
            // IllegalArgumentException. An interrupt of the caller is kept in its interrupt
            // status, and isAlive decides the outcome.
            thread.join(mTimeout);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }

        // A thread still alive after the wait counts as a timeout; interrupt only asks it to stop,
        // so a call blocked in non-interruptible work keeps running in the background.
        if (thread.isAlive()) {
            result.isTimeout = true;
            // interrupt the thread
            thread.interrupt();
        }
        return result;
    }

    public Result executeInstanceMethod(Object object, String methodName, Object... params) {
        int counter = 0;
        Result result = null;
        // Runs at least once; the total is mRetries + 1 attempts. Only timeouts are retried, never
        // exceptions, and none once the caller is interrupted.
        do {
            result = execute(null, object, methodName, params);
            counter++;
        } while (result.isTimeout && counter <= mRetries && !Thread.currentThread().isInterrupted());

        return result;
    }

    /**
     * Uses the same retry rule as executeInstanceMethod, with the class as lookup target and a
     * null receiver. For example, with mRetries 1 and two timeouts, counter reaches 2, the loop
     * stops and the second timed-out Result is returned.
     */
    public Result executeStaticMethod(Class<?> clazz, String methodName, Object... params) {
        int counter = 0;
        Result result = null;
        do {
            result = execute(clazz, null, methodName, params);
            counter++;
        } while (result.isTimeout && counter <= mRetries && !Thread.currentThread().isInterrupted());

        return result;
    }

    /**
     * A negative value means a single attempt, since counter 1 already exceeds it; there is no
     * upper bound.
     */
    public void setRetries(int retries) {
        mRetries = retries;
    }

    /**
     * Applies to each attempt separately, so the worst-case wait is about timeout times (retries +
     * 1); for example, 2000 ms with 1 retry gives about 4 seconds.
     */
    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }
}
