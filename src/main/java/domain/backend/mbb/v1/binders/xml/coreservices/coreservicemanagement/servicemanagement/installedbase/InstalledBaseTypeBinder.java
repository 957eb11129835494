/*
 * Turns an installed-base element from a kXML pull parser into an InstalledBaseType model. After
 * the opening tag is checked and the checksum and id attributes are copied, parse pulls child
 * events one at a time. It dispatches each child start tag by local name to a dedicated binder,
 * and all of these binders share the parser through one reused inner context. poiSupport and
 * serviceEntry children accumulate into lists, ECUGeneration is stored as a string, tpeg is bound
 * under a temporarily swapped namespace, and unrecognised children are skipped whole. The loop
 * stops at the first end tag it pulls itself, and failures are logged and rethrown as
 * BinderException.
 */
package domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.binders.BinderException;
import domain.backend.mbb.v1.binders.BindingContext;
import domain.backend.mbb.v1.binders.IModelBinder;
import domain.backend.mbb.v1.binders.xml.SimpleTypeBinder;
import domain.backend.mbb.v1.binders.xml.XmlBindingContext;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapabilityBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryTypeBinder;
import domain.backend.mbb.v1.binders.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthTypeBinder;
import domain.backend.mbb.v1.binders.xml.sharedservices.library.externalcontent.tpeg.TpegBinder;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapability;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FactoryResetType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.FirmwareUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.IDTransferMethodType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.NotificationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OnlineRevisionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.OwnerVerificationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.RemoteUpdateType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ResType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.ServiceInformationType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SmsFallbackType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.SupportsMQTTType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VersionNumbersType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VkmsType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.VtsInfoType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.WakeupType;
import domain.backend.mbb.v1.models.sharedservices.library.externalcontent.tpeg.Tpeg;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.ArrayList;

import org.kxml2.io.KXmlParser;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class InstalledBaseTypeBinder
implements IModelBinder
{
	public Object parse(BindingContext context) throws BinderException
	{
		try 
		{
			XmlBindingContext xmlContext = (XmlBindingContext)context;
			KXmlParser parser = xmlContext.parser;
			// Namespace processing makes getName return local names, which the string comparisons
			// below rely on, and lets the namespaced xsi:type lookup resolve.
			parser.setFeature(KXmlParser.FEATURE_PROCESS_NAMESPACES, true);
			
            // capture the ns/name
            String xsiTypeResolverURI = "http://www.vw.com/mbb/serviceManagement";
            String xsiTypeResolverLocalName = parser.getName();
            
            // One inner context serves every child. Its name is overwritten before each dispatch,
            // and its namespace changes only around the tpeg child.
            BindingContext innerContext = new XmlBindingContext(parser, null, xsiTypeResolverURI, xsiTypeResolverLocalName);
            
            // expect the start tag of my root element
			parser.require(XmlPullParser.START_TAG, xmlContext.namespace, xmlContext.name);
			
			// The start tag is confirmed by this point. A null namespace or name in the caller's
			// context skips that part of the check.
			InstalledBaseType o = new InstalledBaseType();
			
			// parse/handle attributes
			int count = parser.getAttributeCount();
			// Attributes are read now, while the parser is still on the start tag; after the first
			// next() they are no longer available.
			for (int i = 0; i < count; ++i)
			{
				handleAttribute(parser, o, i);
			}
			
			String textValue;
			boolean handledText = false;
			
			boolean hasChildren = parser.isEmptyElementTag();
			
			boolean endOfTag = false;
			
			// Each pass pulls exactly one event. Every nested binder and skipSubTree must leave
			// the parser on its child's end tag, so the next pull steps past it and any END_TAG
			// seen here closes this element. For an empty element such as <installedBase id="7"/>,
			// the first pull already returns END_TAG, so only the attributes get set.
			while(!endOfTag)
			{
				int next = parser.next();
				textValue = parser.getText();
				switch (next)
				{
					case XmlPullParser.START_TAG:
						// The child's local name goes into the shared context, so the chosen
						// binder checks its own start tag against it.
						innerContext.name = parser.getName();
						String xsiType = parser.getAttributeValue("http://www.w3.org/2001/XMLSchema-instance", "type");
						if (xsiType != null)
						{
							// A prefix is dropped: in "ns1:ServiceEntryType" the colon sits at
							// index 3, so substring(4) leaves "ServiceEntryType". A value without
							// a colon is kept whole.
							int colonIndex = xsiType.indexOf(":");
							if (colonIndex > -1)
							{
								xsiType = xsiType.substring(colonIndex + 1);
							}
						}
						
						// Names are matched case-sensitively. A repeated single-valued child, such
						// as a second authentication element, replaces the value set by the
						// earlier one.
						if("authentication".equals(parser.getName()))
						{
							// bind/deserialize the authentication property
							IModelBinder binder = new AuthTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setAuthentication((AuthType)obj);
						}
						else if("crqm".equals(parser.getName()))
						{
							// bind/deserialize the crqm property
							IModelBinder binder = new IDTransferMethodTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setCrqm((IDTransferMethodType)obj);
						}
						else if("ecuCapability".equals(parser.getName()))
						{
							// bind/deserialize the ecuCapability property
							IModelBinder binder = new EcuCapabilityBinder();
			                Object obj = binder.parse(innerContext);
			                o.setEcuCapability((EcuCapability)obj);
						}
						else if("ECUGeneration".equals(parser.getName()))
						{
							// bind/deserialize the ecugeneration property
							SimpleTypeBinder binder = new SimpleTypeBinder();
			                Object obj = binder.parse(innerContext);
			                // A null result from SimpleTypeBinder is stored as an empty string, so
			                // this branch never sets the property to null.
			                String s = obj == null ? "" : (String)obj;
			                o.setECUGeneration(s);
						}
						else if("factoryReset".equals(parser.getName()))
						{
							// bind/deserialize the factoryReset property
							IModelBinder binder = new FactoryResetTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setFactoryReset((FactoryResetType)obj);
						}
						else if("firmwareUpdate".equals(parser.getName()))
						{
							// bind/deserialize the firmwareupdate property
							IModelBinder binder = new FirmwareUpdateTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setFirmwareUpdate((FirmwareUpdateType)obj);
						}
						else if("notification".equals(parser.getName()))
						{
							// bind/deserialize the Notification property
							IModelBinder binder = new NotificationTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setNotification((NotificationType)obj);
						}
						else if("onlineRevision".equals(parser.getName()))
						{
							// bind/deserialize the onlineRevision property
							IModelBinder binder = new OnlineRevisionTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setOnlineRevision((OnlineRevisionType)obj);
						}
						else if("ownerVerification".equals(parser.getName()))
						{
							// bind/deserialize the ownerVerification property
							IModelBinder binder = new OwnerVerificationTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setOwnerVerification((OwnerVerificationType)obj);
						}
						else if("poiSupport".equals(parser.getName()))
						{
							// bind/deserialize the poiSupport property
							IModelBinder binder = new PoiSupportTypeBinder();
			                Object obj = binder.parse(innerContext);
			                // The list is created on the first poiSupport child, and each later
			                // one is appended in document order.
			                if(o.getPoiSupport() == null)
			                	o.setPoiSupport(new ArrayList<PoiSupportType>());
			                o.getPoiSupport().add((PoiSupportType)obj);
						}
						else if("remoteUpdate".equals(parser.getName()))
						{
							// bind/deserialize the remoteUpdate property
							IModelBinder binder = new RemoteUpdateTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setRemoteUpdate((RemoteUpdateType)obj);
						}
						else if("res".equals(parser.getName()))
						{
							// bind/deserialize the res property
							IModelBinder binder = new ResTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setRes((ResType)obj);
						}
						else if("serviceEntry".equals(parser.getName()))
						{
							IModelBinder binder = null;
							
							// pick the binder from the xsi:type
							if("ServiceEntryType".equalsIgnoreCase(xsiType) || xsiType == null)
							{
								binder = new ServiceEntryTypeBinder();
							}
							else if("PoiSupportType".equalsIgnoreCase(xsiType))
							{
								binder = new PoiSupportTypeBinder();
							}
							else
							{
								// Any other xsi:type value ends the whole parse with a
								// BinderException thrown directly from here.
								throw new BinderException("Could identify binder for type " + xsiType);
							}
							
							// bind/deserialize the serviceEntry property
			                Object obj = binder.parse(innerContext);
			                if(o.getServiceEntry() == null)
			                	o.setServiceEntry(new ArrayList<ServiceEntryType>());
			                // The list starts with the first serviceEntry and grows by one per
			                // element. The result of either binder is cast to ServiceEntryType
			                // before it is added.
			                o.getServiceEntry().add((ServiceEntryType)obj);
						}
						else if("serviceInformation".equals(parser.getName()))
						{
							// bind/deserialize the serviceInformation property
							IModelBinder binder = new ServiceInformationTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setServiceInformation((ServiceInformationType)obj);
						}
						else if("smsFallback".equals(parser.getName()))
						{
							// bind/deserialize the smsFallback property
							IModelBinder binder = new SmsFallbackTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setSmsFallback((SmsFallbackType)obj);
						}
						else if("supportsMQTT".equals(parser.getName()))
						{
							// bind/deserialize the supportsMQTT property
							IModelBinder binder = new SupportsMQTTTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setSupportsMQTT((SupportsMQTTType)obj);
						}
						else if("tpeg".equals(parser.getName()))
						{
							IModelBinder binder = new TpegBinder();
							
							// override the namespace
							String tempns = innerContext.namespace;
							innerContext.namespace = "http://www.tisa.org/THTTP";
							
			                Object obj = binder.parse(innerContext);
			                
			                innerContext.namespace = tempns;
			                o.setTpeg((Tpeg)obj);
						}
						else if("versionNumbers".equals(parser.getName()))
						{
							// bind/deserialize the versionNumbers property
							IModelBinder binder = new VersionNumbersTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setVersionNumbers((VersionNumbersType)obj);
						}
						else if("vkms".equals(parser.getName()))
						{
							// bind/deserialize the vkms property
							IModelBinder binder = new VkmsTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setVkms((VkmsType)obj);
						}
						else if("vtsInfo".equals(parser.getName()))
						{
							// bind/deserialize the vtsInfo property
							IModelBinder binder = new VtsInfoTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setVtsInfo((VtsInfoType)obj);
						}
						else if("wakeup".equals(parser.getName()))
						{
							// bind/deserialize the wakeup property
							IModelBinder binder = new WakeupTypeBinder();
			                Object obj = binder.parse(innerContext);
			                o.setWakeup((WakeupType)obj);
						}
						else
						{
							String elementName = parser.getName();
							// skipSubTree consumes the unknown child and all its descendants and
							// leaves the parser on that child's end tag, which keeps the loop's
							// next pull in step.
							parser.skipSubTree(); // pull the element nodes
							Log.d(this.getClass().getName(), "Unknown element: " + elementName);
						}
						break;
						
					// Text events, such as indentation between children, add nothing to the model.
					case XmlPullParser.TEXT:
						handledText = true;
						break;
						
					case XmlPullParser.END_TAG:
						// The first end tag pulled at this level belongs to the element that
						// opened the call.
						endOfTag = true;
						break;
				}
			}
			
			// expect the end tag
			parser.require(XmlPullParser.END_TAG, xmlContext.namespace, xmlContext.name);
			
			// The model is stored on the caller's context as well as returned.
			xmlContext.model = o;
			return o;
			
		}
        catch (NumberFormatException nfe)
        {
        	// Number, I/O and XML errors are logged at error level under the class name and
        	// rethrown as BinderException, keeping the original message and cause.
        	Log.e(this.getClass().getName(), "Error while trying to parse string into a number", nfe);
        	throw new BinderException(nfe.getMessage(), nfe);
        }
		catch (IOException ioe) 
		{
			Log.e(this.getClass().getName(), "I/O error while binding", ioe);
			throw new BinderException(ioe.getMessage(), ioe);
		}
        catch (XmlPullParserException xppe)
        {
        	Log.e(this.getClass().getName(), "Failed to parse XML input", xppe);
        	throw new BinderException(xppe.getMessage(), xppe);
        }
	}
	
	private void handleAttribute(KXmlParser parser, InstalledBaseType model, int i) throws XmlPullParserException, IOException
	{
		// capture the attribute name
    	String attributeName = parser.getAttributeName(i);
    	
    	// Only the local names checksum and id are recognised; any other attribute, including
    	// xsi:type, is ignored.
    	if("checksum".equals(attributeName))
    	{
    		// bind/deserialize the checksum property
    		String s = parser.getAttributeValue(i);
            // A null value is stored as an empty string.
            model.setChecksum(s == null ? "" : s);
    	}
    	else if("id".equals(attributeName))
    	{
    		// bind/deserialize the id property
    		String s = parser.getAttributeValue(i);
            model.setId(s == null ? "" : s);
    	}
	}
}
