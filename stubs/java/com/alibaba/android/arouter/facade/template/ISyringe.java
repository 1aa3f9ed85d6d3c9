/* Stand-in for ARouter's ISyringe: an injector that fills a target's @Autowired fields. */
package com.alibaba.android.arouter.facade.template;

public interface ISyringe {
    void inject(Object target);
}
