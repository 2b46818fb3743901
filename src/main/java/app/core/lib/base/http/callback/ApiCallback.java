/*
 * Base for OkGo request callbacks. convertResponse reads the body as JSON into the subclass's type
 * argument, and onSuccess passes the result to onLvSuccess. A failure reaches onLvError as the
 * throwable's message, and onLvError does nothing unless a subclass overrides it.
 */
package app.core.lib.base.http.callback;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the server's reply into the subclass's type argument and hands it to onLvSuccess.
 */
public abstract class ApiCallback<T> extends AbsCallback<T> {
    private final String tag;

    public ApiCallback(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    @Override
    public T convertResponse(okhttp3.Response response) throws Exception {
        // T is read from the direct superclass, so the subclass must extend ApiCallback with a
        // concrete argument. For example, VersionCheckCallback yields BaseRes<VersionBean>, and an
        // anonymous subclass works the same way.
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        return new Gson().fromJson(response.body().charStream(), type);
    }

    @Override
    public void onSuccess(T body) {
        onLvSuccess(body);
    }

    @Override
    public void onError(Throwable error) {
        onLvError(error.getMessage());
    }

    public abstract void onLvSuccess(T response);

    public void onLvError(String msg) {
    }
}
