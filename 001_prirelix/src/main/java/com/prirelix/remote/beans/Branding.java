/*
 * Holds one branding record as a serializable bean: ids, a resource with its name and type, text,
 * an acceptance flag and an update timestamp. It can also be filled with the DemoBranding
 * constants through addData, or take another DemoBranding's text, resource name and acceptance
 * flag through addDemoData, which copies them by bean introspection.
 */
package com.prirelix.remote.beans;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.io.Serializable;

/**
 *This class implements the instantiation of a branding object.
 * 
 */
public class Branding implements Serializable
    ,DemoBranding
{

	private long appId;

	private long brandId;

	private Object resource;

	private String resourceName;

	private String name;

	private long lastUpdateTimestamp;

	private String resourceType;

	/**
	 * Boxed, so it stays null until set, unlike the primitive fields, which start at 0.
	 */
	private Boolean requiresAcceptance;
	
	private String text;

	public Branding()
	{
		super();
	}

	public long getAppId()
	{
		return this.appId;
	}

	/**
	 *
	 * @param appId
	 */
	public void setAppId(long appId)
	{
		this.appId = appId;
	}

	public long getBrandId()
	{
		return this.brandId;
	}

	/**
	 *
	 * @param brandId
	 */
	public void setBrandId(long brandId)
	{
		this.brandId = brandId;
	}

	public Object getResource()
	{
		return resource;
	}
	
	/**
	 * Sets both the text and the resource to the given value.
	 */
	public void setText(String resource)
	{
		// Sets both fields together, whereas setTextOnly and setResource each change only one, so
		// text and resource can hold different values.
		this.resource = resource;
		this.text = resource;
	}
	
	public String getText(){
		return text;
	}
	
	public void setTextOnly(String text){
		this.text = text;
	}

	/**
	 *
	 * @param resource
	 *            The resource to set.
	 */
	public void setResource(Object resource)
	{
		this.resource = resource;
	}

	public String getResourceName()
	{
		return this.resourceName;
	}

	/**
	 *
	 * @param resourceName
	 */
	public void setResourceName(String resourceName)
	{
		this.resourceName = resourceName;
	}

	public String getName()
	{
		return this.name;
	}

	/**
	 *
	 * @param name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	public long getLastUpdateTimestamp()
	{
		return this.lastUpdateTimestamp;
	}

	/**
	 *
	 * @param lastUpdateTimestamp
	 */
	public void setLastUpdateTimestamp(long lastUpdateTimestamp)
	{
		this.lastUpdateTimestamp = lastUpdateTimestamp;
	}

	public String getResourceType()
	{
		return this.resourceType;
	}

	/**
	 *
	 * @param resourceType
	 */
	public void setResourceType(String resourceType)
	{
		this.resourceType = resourceType;
	}

	public Boolean getRequiresAcceptance()
	{
		return this.requiresAcceptance;
	}

	/**
	 *
	 * @param requiresAcceptance
	 */
	public void setRequiresAcceptance(Boolean requiresAcceptance)
	{
		this.requiresAcceptance = requiresAcceptance;
	}
	
	/**
	 * Sets only name, type and timestamp from the DemoBranding constants; every other field keeps
	 * its value.
	 */
	public void addData(){
		
		setName(DEMO_NAME);
		setResourceType(DEMO_TYPE);
		setLastUpdateTimestamp(DEMO_TIMESTAMP);
	}
	
	/**
	 * Copies every DemoBranding property from the target into this object.
	 */
	public void addDemoData(DemoBranding target){
		
		BeanInfo info;
			
			try {
				// Introspecting the interface yields only the properties it declares, so just
				// text, resourceName and requiresAcceptance are copied, never the ids.
				info = Introspector.getBeanInfo(DemoBranding.class);
				PropertyDescriptor[] prop = info.getPropertyDescriptors();
				
				for(int i=0;i<prop.length;i++){
					try{
					// Copying text calls setText here, so this object's resource also becomes the
					// copied text; a failure on one property skips it and the loop goes on.
					Object temp =prop[i].getReadMethod().invoke(target,null);
					Object[] params={temp};
					prop[i].getWriteMethod().invoke(this, params);
					}catch(Exception e){}
				}
				
			} catch (Exception e) {
				// Reached if introspection fails, in which case nothing is copied.
				System.out.println(e.toString());
			} 

	}
}
