/*
 * Declares the operations a session connection offers. Each takes an int code and returns a
 * SessionCall. The operations cover starting a session, requesting and cancelling actions, sending
 * results and updates, queries, subscriptions, pause and resume, and closing. execute and fetch
 * each combine several request objects in one call.
 */
package unnamed;

public interface ConnectionOperations {
  SessionCall startSession(int code, SessionConfig configuration, SessionOptions options);

  SessionCall requestAction(int code, ActionRequest options);

  SessionCall cancelAction(int code, ActionRequest options);

  SessionCall sendResult(int code, ResultHolder context);

  SessionCall queryStatus(int code, QueryRequest options);

  SessionCall sendUpdate(int code, ResultHolder context);

  SessionCall closeSession(int code);

  SessionCall queryDetails(int code, QueryRequest options);

  SessionCall subscribe(int code, SubscriptionRequest options);

  SessionCall unsubscribe(int code);

  SessionCall pause(int code);

  SessionCall resume(int code);

  SessionCall getSession(int code);

  SessionCall execute(int code, ExecuteRequest options, ResultHolder query, QueryRequest watcher);

  SessionCall fetch(int code, FetchRequest options, ActionRequest watcher);
}
