/*
 * Writes a WakeupType model as an XML element whose content is up to seven optional text children
 * in the service-management namespace. They appear in the fixed order iccid, imei, imsi, euiccid,
 * SMS, DENIEDCALL, msisdn. serialize takes the writer, element name and namespace from the
 * incoming context, binds prefixes, opens the element and adds xsi:type when the context names
 * one. It then writes each child whose has-check is true and closes the element. No child is
 * required, so a model with nothing set gives an empty element.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WakeupTypeSerializer implements IModelSerializer
{
	/**
	 * Set from the context at the start of every call and read only within that call.
	 */
	private WakeupType model = null;
	
	/**
	 * Persistency method to serialize a object to raw data.
	 *
	 * @param serializationContext Context of serializer. Must be an instance of XmlSerializationContext.
	 * @return null
	 * @throws SerializerException Something goes wrong while serializing.
	 */
	public Object serialize(final SerializationContext serializationContext) throws SerializerException
	{
		final XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		model = (WakeupType) context.model;
		
		final KXmlSerializer writer = context.writer;
		final String currentNamespace = "http://www.vw.com/mbb/serviceManagement";
		final String currentNamespacePrefix = "sm";		
		// Only this context's prefix and namespace are used, to bind the sm prefix below; no
		// nested serializer is called from this class.
		final XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name);
		
		try
		{
			// serialize type
		if((context.namespace == null || context.namespacePrefix == null))
		{
		}
		else
		{
			// Runs only when the parent supplied both a prefix and a namespace. The sm prefix is
			// bound as well when the parent namespace is not the service-management one, so the
			// child tags below get a prefix.
			writer.setPrefix(context.namespacePrefix, context.namespace);
			if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
			{
				writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
			}
		}
			writer.startTag(context.namespace, context.name);

			// serialize xsi:type
			if(context.xsiType != null)
			{
				// For example, a context xsiType of WakeupType gives the attribute value
				// sm:WakeupType.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("sm:").append(context.xsiType).toString());
			}

				
			
		// The order of these blocks is the order of the children in the output. Each value goes in
		// through writer.text, which escapes markup characters, so values need no escaping
		// beforehand.
		if(model.hasIccid())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "iccid");
			writer.text(model.getIccid());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "iccid");
		}

		if(model.hasImei())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "imei");
			writer.text(model.getImei());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "imei");
		}

		if(model.hasImsi())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "imsi");
			writer.text(model.getImsi());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "imsi");
		}

		if(model.hasEuiccid())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "euiccid");
			writer.text(model.getEuiccid());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "euiccid");
		}

		if(model.hasSMS())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "SMS");
			writer.text(model.getSMS());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "SMS");
		}

		if(model.hasDENIEDCALL())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "DENIEDCALL");
			writer.text(model.getDENIEDCALL());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "DENIEDCALL");
		}

		if(model.hasMsisdn())
		{
			writer.startTag("http://www.vw.com/mbb/serviceManagement", "msisdn");
			writer.text(model.getMsisdn());
			writer.endTag("http://www.vw.com/mbb/serviceManagement", "msisdn");
		}

			
			
			// The end tag uses the same context namespace and name as the start tag, which the
			// writer needs to close the element it opened.
			writer.endTag(context.namespace, context.name);
		}
		catch (IOException e)
		{
			// Only an IOException is caught. It is logged and rethrown as a SerializerException
			// with the original as the cause.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}

}
