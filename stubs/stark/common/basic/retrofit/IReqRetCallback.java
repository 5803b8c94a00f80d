// Stand-in for the stark.common app framework (not served by any registry): the result callback of its requests.
package stark.common.basic.retrofit;

public interface IReqRetCallback<T> {
    void onResult(boolean success, String msg, T result);
}
