/* Stand-in for the ByteDance UROI ad statistics SDK (com.bytedance.uroi), which no registry serves: an ad event as the app reports it; nothing is sent. */

package unnamed;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public class UroiEvent {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private UroiEvent(Map<String, Object> values) {
        this.values.putAll(values);
    }

    public Map<String, Object> getValues() {
        return values;
    }

    @Override
    public String toString() {
        return "UroiEvent" + values;
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        public Builder setAdName(String adName) {
            values.put("adName", adName);
            return this;
        }

        public Builder setOperate(UROIAdEnum.Operate operate) {
            values.put("operate", operate);
            return this;
        }

        public Builder setAdn(UROIAdEnum.ADN adn) {
            values.put("adn", adn);
            return this;
        }

        public Builder setIsShow(boolean isShow) {
            values.put("isShow", isShow);
            return this;
        }

        public Builder setAdId(String adId) {
            values.put("adId", adId);
            return this;
        }

        public Builder setSdkVersion(String sdkVersion) {
            values.put("sdkVersion", sdkVersion);
            return this;
        }

        public Builder setMd5(String md5) {
            values.put("md5", md5);
            return this;
        }

        public Builder setUnionType(UROIAdEnum.UnionType unionType) {
            values.put("unionType", unionType);
            return this;
        }

        public Builder setPrice(String price) {
            values.put("price", price);
            return this;
        }

        public Builder appendQueryParameter(String key, String value) {
            values.put(key, value);
            return this;
        }

        public UroiEvent build() {
            return new UroiEvent(values);
        }

        @Override
        public String toString() {
            return "UroiEvent.Builder" + values;
        }
    }
}
