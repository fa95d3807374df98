/*
 * Reads a Base64-encoded value stored under a key through Core.value and decodes it to text.
 * loadIndexGames parses the "index" entry as a ResultInfo wrapping a ResultList of Game and
 * returns that list.
 */
package app.store.common;

import android.text.TextUtils;
import android.util.Base64;

import androidx.support.Core;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.app.store.App;
import com.app.store.entity.Game;
import com.app.store.entity.ResultInfo;
import com.app.store.entity.ResultList;

import java.util.List;

public class GameRepository {
    public static List<Game> loadIndexGames() {
        ResultInfo<ResultList<Game>> resultInfo = JSON.parseObject(getDecodedValue("index"), new TypeReference<ResultInfo<ResultList<Game>>>() {}.getType());
        return resultInfo.getData().getList();
    }


    public static String getDecodedValue(String key) {
        String value = Core.value(App.getInstance().getContext(), key);
        // A null or empty value is returned as is, without decoding.
        if (!TextUtils.isEmpty(value)) {
            return new String(Base64.decode(value, Base64.DEFAULT));
        }
        return value;
    }
}
