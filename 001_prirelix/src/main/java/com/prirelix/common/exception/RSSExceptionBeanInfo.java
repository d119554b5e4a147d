/*
 * Supplies JavaBeans metadata for RSSException: a bean descriptor for that class and five property
 * descriptors, one for each of its exposed fields.
 */
package com.prirelix.common.exception;

import java.beans.BeanDescriptor;
import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;

public class RSSExceptionBeanInfo extends SimpleBeanInfo {

    public BeanDescriptor getBeanDescriptor() {
        return new BeanDescriptor(RSSException.class);
    }

    public PropertyDescriptor[] getPropertyDescriptors() {
        // Each PropertyDescriptor looks up getX/setX accessors by name on RSSException; if any
        // lookup fails, null is returned, which lets the Introspector fall back to its own
        // analysis.
        try {
            PropertyDescriptor pdArr[] = new PropertyDescriptor[5];
            pdArr[0] = new PropertyDescriptor("exceptionMsg", RSSException.class);
            pdArr[1] = new PropertyDescriptor("appID", RSSException.class);
            pdArr[2] = new PropertyDescriptor("errorCode", RSSException.class);
            pdArr[3] = new PropertyDescriptor("runtimeMessage", RSSException.class);
            pdArr[4] = new PropertyDescriptor("timeStamp", RSSException.class);
            return pdArr;
        } catch (IntrospectionException e) {
            return null;
        }
    }

}
