package app.cellular;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONObject;

public final class ParamSigner {
    public static String joinParams(String param, String sign) {
        StringBuffer stringBuilder = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject(param);
            String s = jsonObject.toString();
            TreeMap<?, ?> map = sortedMap(s);
            Iterator iterator = map.entrySet().iterator();

            boolean first =true;
            while(iterator.hasNext()) {
                Map.Entry<?, ?> e = (Map.Entry)iterator.next();
                stringBuilder.append(first ? "" : sign);
                stringBuilder.append((String) e.getKey());
                stringBuilder.append("=");
                stringBuilder.append(e.getValue() == null ? "" : e.getValue());
                first = false;
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }


        return stringBuilder.toString();
    }

    private static TreeMap<?, ?> sortedMap(String param) {
        try {

            JSONObject jsonObject = new JSONObject(param);
            TreeMap<String, Object> treeMap = new TreeMap();
            Iterator<String> iterator = jsonObject.keys();

            while(iterator.hasNext()) {
                String key = iterator.next();
                String valueStr = jsonObject.getString(key);
                treeMap.put(key, valueStr);
            }
            return treeMap;
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return null;
    }
}
