/* Stand-in for ARouter's SerializationService, the provider type injectors ask for (none is registered here). */
package com.alibaba.android.arouter.facade.service;

public interface SerializationService {
}
