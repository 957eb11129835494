package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.PoiSupportType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.EcuCapabilitySerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.applicationmanagement.ServiceEntryTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.authenticationmethods.AuthTypeSerializer;
import domain.backend.mbb.v1.serializers.xml.sharedservices.library.externalcontent.tpeg.TpegSerializer;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [InstalledBaseType]
 */
public class InstalledBaseTypeSerializer implements IModelSerializer
{

	/**
	 * The model that is being serialized.
	 */
	private InstalledBaseType model = null; 

	/**
	 * Writes one installedBase element: required attributes checksum and id, then child elements
	 * in a fixed order. Required parts that are missing throw SerializerException.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		// recover the serialization context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
		// The cast fails with ClassCastException if the context carries any other model type.
		model = (InstalledBaseType)context.model;
		KXmlSerializer writer = context.writer ;

		// save the namespace context for the lifetime of this method
		String currentNamespace = "http://www.vw.com/mbb/serviceManagement" ;
		String currentNamespacePrefix = "sm" ;

		// create the namespace serialization context for the document
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "sm", "http://www.vw.com/mbb/serviceManagement", context.name) ;

		try 
		{
			// is namespace with prefix
			if ((context.namespace != null) && (context.namespacePrefix != null))
			{
				// Binds the caller's prefix before startTag so the opening tag can use it.
				writer.setPrefix(context.namespacePrefix, context.namespace) ;

				if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
				{
					// Binds "sm" when the caller's namespace differs, so the children and
					// attributes below have a declared prefix.
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace) ;
				}
			}

            // open element
			writer.startTag(context.namespace, context.name);
            

            
			// ->> serialize attributes
			// attribute checksum of type string
            // check for presence of required attribute checksum
            if (!model.hasChecksum())
            {
                // Throwing here leaves the just-opened start tag unclosed on the writer.
                Log.d(getClass().getName(), "Missing required attribute checksum") ;
                throw new SerializerException("Missing required attribute checksum") ;
            }
            
			// The attribute is written in the serviceManagement namespace, not unqualified.
			writer.attribute(nextContext.namespace, "checksum", model.getChecksum()) ;


			// attribute id of type string
            // check for presence of required attribute id
            if (!model.hasId())
            {
                Log.d(getClass().getName(), "Missing required attribute id") ;
                throw new SerializerException("Missing required attribute id") ;
            }
            
			writer.attribute(nextContext.namespace, "id", model.getId()) ;


			// attributes
			if (context.xsiType != null)
			{
				// The xsi:type value always carries the "sm:" prefix.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType) ;
            }
            

            
            
			// ->> serialize element content

            // check for presence of required element authentication
            if (!model.hasAuthentication())
            {
                Log.d(getClass().getName(), "Missing required Element authentication") ;
                throw new SerializerException("Missing required Element authentication") ;
            }

            // serialize element authentication by using appropriate serializer
            IModelSerializer authenticationSerializer = new AuthTypeSerializer();
            // nextContext is shared by every child below; each block sets both model and name
            // before it serializes.
            nextContext.model = model.getAuthentication();
            nextContext.name = "authentication";
            authenticationSerializer.serialize(nextContext); 
            
            // check for presence of element crqm
            if (model.hasCrqm())
            {
                // serialize element crqm by using appropriate serializer
                IModelSerializer crqmSerializer = new IDTransferMethodTypeSerializer();
                nextContext.model = model.getCrqm();
                nextContext.name = "crqm";
                crqmSerializer.serialize(nextContext); 
            }
            
            // check for presence of required element ecuCapability
            if (!model.hasEcuCapability())
            {
                Log.d(getClass().getName(), "Missing required Element ecuCapability") ;
                throw new SerializerException("Missing required Element ecuCapability") ;
            }

            // serialize element ecuCapability by using appropriate serializer
            IModelSerializer ecuCapabilitySerializer = new EcuCapabilitySerializer();
            nextContext.model = model.getEcuCapability();
            nextContext.name = "ecuCapability";
            ecuCapabilitySerializer.serialize(nextContext); 
            
            // check for presence of required element ECUGeneration
            if (!model.hasECUGeneration())
            {
                Log.d(getClass().getName(), "Missing required Element ECUGeneration") ;
                throw new SerializerException("Missing required Element ECUGeneration") ;
            }

            // ECUGeneration is written inline as text rather than through a sub-serializer. Its
            // tags use the serviceManagement namespace directly.
            writer.startTag("http://www.vw.com/mbb/serviceManagement", "ECUGeneration");
            writer.text(model.getECUGeneration());
            writer.endTag("http://www.vw.com/mbb/serviceManagement", "ECUGeneration");
            
            // check for presence of element factoryReset
            if (model.hasFactoryReset())
            {
                // serialize element factoryReset by using appropriate serializer
                IModelSerializer factoryResetSerializer = new FactoryResetTypeSerializer();
                nextContext.model = model.getFactoryReset();
                nextContext.name = "factoryReset";
                factoryResetSerializer.serialize(nextContext); 
            }
            

            
       		// check for presence of element firmwareUpdate
            if (model.hasFirmwareUpdate())
            {
                // serialize element firmwareUpdate by using appropriate serializer
                IModelSerializer firmwareUpdateSerializer = new FirmwareUpdateTypeSerializer();
                nextContext.model = model.getFirmwareUpdate();
                nextContext.name = "firmwareUpdate";
                firmwareUpdateSerializer.serialize(nextContext); 
            }
            
            
            // check for presence of element notification
            if (model.hasNotification())
            {
                // serialize element notification by using appropriate serializer
                IModelSerializer notificationSerializer = new NotificationTypeSerializer();
                nextContext.model = model.getNotification();
                nextContext.name = "notification";
                notificationSerializer.serialize(nextContext); 
            }
            
            // check for presence of element onlineRevision
            if (model.hasOnlineRevision())
            {
                // serialize element onlineRevision by using appropriate serializer
                IModelSerializer onlineRevisionSerializer = new OnlineRevisionTypeSerializer();
                nextContext.model = model.getOnlineRevision();
                nextContext.name = "onlineRevision";
                onlineRevisionSerializer.serialize(nextContext); 
            }
            
            
            // check for presence of element ownerVerification
            if (model.hasOwnerVerification())
            {
                // serialize element ownerVerification by using appropriate serializer
                IModelSerializer ownerVerificationSerializer = new OwnerVerificationTypeSerializer();
                nextContext.model = model.getOwnerVerification();
                nextContext.name = "ownerVerification";
                ownerVerificationSerializer.serialize(nextContext); 
            }
            
            // check for presence of element poiSupport
            if (model.hasPoiSupport())
            {
                // sub elements

                // InstalledBaseType.poiSupport
                List elementList = model.getPoiSupport();
                // Each list entry becomes its own poiSupport element; an empty list writes
                // nothing.
                Iterator itr = elementList.iterator();
                    while (itr.hasNext())
                    {
                        nextContext.model = ((PoiSupportType) itr.next());
                        nextContext.name = "poiSupport" ;

                        // serialize element poiSupport
                        // by using appropriate serializer
                        IModelSerializer poiSupportSerializer = new PoiSupportTypeSerializer();
                        poiSupportSerializer.serialize(nextContext); 
                        
                    }
            }
            
            // check for presence of element remoteUpdate
            if (model.hasRemoteUpdate())
            {
                // serialize element remoteUpdate by using appropriate serializer
                IModelSerializer remoteUpdateSerializer = new RemoteUpdateTypeSerializer();
                nextContext.model = model.getRemoteUpdate();
                nextContext.name = "remoteUpdate";
                remoteUpdateSerializer.serialize(nextContext); 
            }
            
            
            
            // check for presence of element res
            if (model.hasRes())
            {
                // serialize element res by using appropriate serializer
                IModelSerializer resSerializer = new ResTypeSerializer();
                nextContext.model = model.getRes();
                nextContext.name = "res";
                resSerializer.serialize(nextContext); 
            }
            
            
            // check for presence of element serviceEntry
            if (model.hasServiceEntry())
            {
                // sub elements

                // InstalledBaseType.serviceEntry
                List elementList = model.getServiceEntry();
                Iterator itr = elementList.iterator();
                    while (itr.hasNext())
                    {
                        nextContext.model = ((ServiceEntryType) itr.next());
                        nextContext.name = "serviceEntry" ;

                        // serialize element serviceEntry
                        // by using appropriate serializer
                        IModelSerializer serviceEntrySerializer = new ServiceEntryTypeSerializer();
                        // The exact class is compared, not instanceof, so only PoiSupportType
                        // itself is routed to its own serializer with xsi:type set. Subclasses
                        // still go through ServiceEntryTypeSerializer.
                        if(PoiSupportType.class.equals(nextContext.model.getClass())){
                        	serviceEntrySerializer = new PoiSupportTypeSerializer();
                        	nextContext.xsiType="poiSupportType";
                        }
                        
                        
                        
                        serviceEntrySerializer.serialize(nextContext); 
                        // Clears xsi:type after each entry so the type marker does not leak to the
                        // next entry or to later children that share nextContext.
                        nextContext.xsiType=null;

                        
                    }
            }
            
            // check for presence of element serviceInformation
            if (model.hasServiceInformation())
            {
                // serialize element serviceInformation by using appropriate serializer
                IModelSerializer serviceInformationSerializer = new ServiceInformationTypeSerializer();
                nextContext.model = model.getServiceInformation();
                nextContext.name = "serviceInformation";
                serviceInformationSerializer.serialize(nextContext); 
            }
            
            // check for presence of element smsFallback
            if (model.hasSmsFallback())
            {
                // serialize element smsFallback by using appropriate serializer
                IModelSerializer smsFallbackSerializer = new SmsFallbackTypeSerializer();
                nextContext.model = model.getSmsFallback();
                nextContext.name = "smsFallback";
                smsFallbackSerializer.serialize(nextContext); 
            }
            
            
            // check for presence of element supportsMQTT
            if (model.hasSupportsMQTT())
            {
                // serialize element supportsMQTT by using appropriate serializer
                IModelSerializer supportsMQTTSerializer = new SupportsMQTTTypeSerializer();
                nextContext.model = model.getSupportsMQTT();
                nextContext.name = "supportsMQTT";
                supportsMQTTSerializer.serialize(nextContext); 
            }
            
            // check for presence of element tpeg
            if (model.hasTpeg())
            {
                // serialize element tpeg by using appropriate serializer
                IModelSerializer tpegSerializer = new TpegSerializer();
                // tpeg is written in the THTTP namespace. The previous namespace is restored
                // afterward so the later children stay in serviceManagement.
                nextContext.model = model.getTpeg();
                nextContext.name = "tpeg";
                String previousNamespace = nextContext.namespace;
                nextContext.namespace = "http://www.tisa.org/THTTP";
                tpegSerializer.serialize(nextContext); 
                // This restore is skipped if tpeg throws. The exception ends this serialization
                // anyway.
                nextContext.namespace = previousNamespace;
            }
            
            
            
            // check for presence of element versionNumbers
            if (model.hasVersionNumbers())
            {
                // serialize element versionNumbers by using appropriate serializer
                IModelSerializer versionNumbersSerializer = new VersionNumbersTypeSerializer();
                nextContext.model = model.getVersionNumbers();
                nextContext.name = "versionNumbers";
                versionNumbersSerializer.serialize(nextContext); 
            }
            
            
            // check for presence of element vkms
            if (model.hasVkms())
            {
                // serialize element vkms by using appropriate serializer
                IModelSerializer vkmsSerializer = new VkmsTypeSerializer();
                nextContext.model = model.getVkms();
                nextContext.name = "vkms";
                vkmsSerializer.serialize(nextContext); 
            }
            
            
            
            // check for presence of element vtsInfo
            if (model.hasVtsInfo())
            {
                // serialize element vtsInfo by using appropriate serializer
                IModelSerializer vtsInfoSerializer = new VtsInfoTypeSerializer();
                nextContext.model = model.getVtsInfo();
                nextContext.name = "vtsInfo";
                vtsInfoSerializer.serialize(nextContext); 
            }
            
            // check for presence of element wakeup
            if (model.hasWakeup())
            {
                // serialize element wakeup by using appropriate serializer
                IModelSerializer wakeupSerializer = new WakeupTypeSerializer();
                nextContext.model = model.getWakeup();
                nextContext.name = "wakeup";
                wakeupSerializer.serialize(nextContext); 
            }
           
            // close element
	    		writer.endTag(context.namespace, context.name);    
		}
		catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null ;
	}


}
