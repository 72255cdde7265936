/*
 * Builds and caches one object-storage client per region in a static map keyed by the region
 * string. Passing refresh drops the cached client first, forcing a new one. Every client is built
 * from the same config: HTTPS, debuggable, no custom host, acceleration off and QUIC off.
 */
package com.brarenia.xunjiestar.cos;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.tencent.cos.xml.CosXmlServiceConfig;
import com.tencent.cos.xml.CosXmlSimpleService;

import java.util.HashMap;
import java.util.Map;

public class CosServiceFactory {

    private static Map<String, CosXmlSimpleService> cosXmlServiceMap = new HashMap<>();

    private static final String defaultRegion = "ap-shanghai";

    public static CosXmlSimpleService getCosXmlService(Context context, String region, boolean refresh) {
        if (refresh) {
            cosXmlServiceMap.remove(region);
        }

        CosXmlSimpleService service = cosXmlServiceMap.get(region);
        if (service == null) {
            // An empty region falls back to ap-shanghai, and the new client is stored under that
            // resolved key rather than the empty one.
            if (StringUtils.isEmpty(region)) {
                region = defaultRegion;
            }
            CosXmlServiceConfig config = getCosXmlServiceConfig(region, null, false, false);

            service = getCosXmlService(context, config);
            cosXmlServiceMap.put(region, service);
        }

        return service;
    }

    private static CosXmlSimpleService getCosXmlService(Context context, CosXmlServiceConfig config) {
        return new CosXmlSimpleService(context, config);
    }

    /**
     * hostFormat is applied only when non-empty. The only caller here passes null, so the default
     * host is used.
     */
    private static CosXmlServiceConfig getCosXmlServiceConfig(String region, String hostFormat, boolean accelerate, boolean quic) {
        CosXmlServiceConfig.Builder serviceConfigBuilder = new CosXmlServiceConfig.Builder()
                .setRegion(region)
                .setDebuggable(true)
                .isHttps(true);

        if (!TextUtils.isEmpty(hostFormat)) {
            serviceConfigBuilder.setHostFormat(hostFormat);
        }

        serviceConfigBuilder.setAccelerate(accelerate);
        serviceConfigBuilder.enableQuic(quic);

        return serviceConfigBuilder.builder();
    }

}
