/*
 * Base presenter that holds a view and a lifecycle provider, with one helper that treats a
 * specific error as empty data and one that flattens an object's fields into a string map.
 */
package app.common;

import androidx.lifecycle.Lifecycle;

import com.trello.rxlifecycle3.LifecycleProvider;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

/**
 * presenter基类
 */
public class BasePresenter<V extends BaseView> {

    public V view;

    public LifecycleProvider<Lifecycle.Event> lifecycleSubject;

    /**
     * 错误处理
     *
     * @return 被自己内部消化的错误
     */
    public boolean handleError(Throwable t) {
        boolean flag = false;
        // Only the exact message "item is null" counts as empty data; any other error, or a null
        // message, returns false for the caller to handle.
        if (t != null && t.getMessage() != null && t.getMessage().equals("item is null")) {
            flag = true;
        }
        // The view may be null, so onEmpty is only called when one is set.
        if (view != null && flag) {
            view.onEmpty();
        }

        return flag;
    }

    public Map<String, String> toFieldMap(Object object) {
        Map<String, String> fieldMap = new HashMap<>();
        // Only fields declared by the runtime class are read, not inherited ones, and static
        // fields are included.
        Field fields[] = object.getClass().getDeclaredFields();
        for (Field field : fields) {
            field.setAccessible(true);
            try {
                // String.valueOf turns a null field into the text "null"; fields name=null and
                // age=3 give {"name":"null","age":"3"}.
                fieldMap.put(field.getName(), String.valueOf(field.get(object)));
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
        return fieldMap;
    }
}
