package unnamed;

import android.content.Context;

import com.talratra.guang.debugtools.model.DebugModel;

import java.util.ArrayList;
import java.util.List;

public class DebugModelManager {
    private List<DebugModel> models;

    private DebugModelManager(Context context) {
        models = new ArrayList<>();
    }

    private static volatile DebugModelManager instance;

    public static DebugModelManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DebugModelManager.class) {
                if (instance == null) {
                    instance = new DebugModelManager(context);
                }
            }
        }
        return instance;
    }

    public DebugModelManager clear() {
        models.clear();
        return this;
    }

    public DebugModelManager add(DebugModel model) {
        return this;
    }

    public void flush() {
    }

    public void remove(DebugModel model) {
    }

    public List<DebugModel> getModels() {
        return models;
    }

    public DebugModel getModel(long id) {
        return null;
    }
}
