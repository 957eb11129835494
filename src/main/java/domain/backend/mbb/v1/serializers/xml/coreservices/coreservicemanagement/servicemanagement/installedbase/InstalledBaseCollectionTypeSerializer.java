package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.servicemanagement.installedbase;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseCollectionType;
import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.servicemanagement.installedbase.InstalledBaseType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;

import org.kxml2.io.KXmlSerializer;

/**
 * Class containing the codes for the serialization of an instance
 * of the model : [InstalledBaseCollectionType]
 */
public class InstalledBaseCollectionTypeSerializer implements IModelSerializer
{

	/**
	 * The model that is being serialized.
	 */
	private InstalledBaseCollectionType model = null; 

	/**
	 * Writes the collection element and one installedBase child per list entry, delegating each to
	 * InstalledBaseTypeSerializer. Always returns null; output goes to the shared writer.
	 */
	@Override
	public Object serialize(SerializationContext serializationContext) throws SerializerException
	{
		// recover the serialization context
		XmlSerializationContext context = (XmlSerializationContext)serializationContext ;
		// The cast fails with ClassCastException if the context carries any other model type.
		model = (InstalledBaseCollectionType)context.model;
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
				// Binds the caller's prefix before startTag so the opening tag can be written with
				// that prefix.
				writer.setPrefix(context.namespacePrefix, context.namespace) ;

				// When the caller's namespace differs, "sm" is bound too, so children written in
				// the serviceManagement namespace have a declared prefix.
				if (!context.namespace.equals("http://www.vw.com/mbb/serviceManagement"))
				{
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace) ;
				}
			}

            // open element
			writer.startTag(context.namespace, context.name);

			// attributes
			if (context.xsiType != null)
			{
				// The xsi:type value always carries the "sm:" prefix, whatever the caller's
				// namespace.
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "sm:" + context.xsiType) ;
            }

            // check for presence of element installedBase
            if (model.hasInstalledBase())
            {
                // sub elements

                // InstalledBaseCollectionType.installedBase
                List elementList = model.getInstalledBase();
                // One nextContext is reused for every entry, so model and name are overwritten on
                // each pass.
                Iterator itr = elementList.iterator();
                while (itr.hasNext())
                {
                    nextContext.model = ((InstalledBaseType) itr.next());
                    nextContext.name = "installedBase" ;

                    // serialize element installedBase
                    // by using appropriate serializer

                    IModelSerializer serializer1 = new InstalledBaseTypeSerializer();
                    // A missing required field in any entry throws, leaving this element's tag
                    // open on the writer.
                    serializer1.serialize(nextContext); 

                }
            }

	    	// close element
			writer.endTag(context.namespace, context.name);    
		}
		catch (IOException e)
		{
			// Only I/O failures are wrapped here; SerializerException from child serializers
			// passes through unchanged.
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null ;
	}


}
