/*
 * HTTP request fixed to the POST method, whose body is supplied after construction through setBody
 * and read back by getBody.
 */
package unnamed;

public class PostRequest extends HttpRequest {

  public static final HttpRequest.Method POST_METHOD = HttpRequest.Method.POST;

  public PostRequest(String uri) {
    super(uri, POST_METHOD);
  }

  @Override public RequestBody getBody() {
    return body;
  }

  public void setBody(RequestBody body) {
    this.body = body;
  }
}
