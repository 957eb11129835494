/*
 * Writes a ValidityConditionType as a single element with a Base64 text body and an optional type
 * attribute, on the caller's kXML writer. The element has no child elements, so the fodState
 * sub-context only provides the prefix and namespace binding and the attribute namespace. A
 * missing text value raises SerializerException, and writer I/O errors are wrapped the same way.
 */
package domain.backend.mbb.v1.serializers.xml.functionondemand.fodstate;

import domain.backend.mbb.v1.models.functionondemand.fodstate.ValidityConditionType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ValidityConditionTypeSerializer implements IModelSerializer
{
  private ValidityConditionType model = null;

    public Object serialize(SerializationContext context) throws SerializerException
	{
      		XmlSerializationContext myContext = (XmlSerializationContext) context;

      		model = (ValidityConditionType) myContext.model;

      		KXmlSerializer writer = myContext.writer;

      		final String prefix = "fodState";
      		final String ns = "http://www.vw.com/mbb/fodState";
      		/* sub elements are written with this type's namespace and prefix */
      		XmlSerializationContext myContextSubElements = new XmlSerializationContext(
				myContext.writer
				, null
				, prefix
				, ns
				, myContext.name
				);

      
      		try
      		{
		        /* register own namespace if existing */
		        if ((myContext.namespace != null && myContext.namespacePrefix != null)){ writer.setPrefix(myContext.namespacePrefix, myContext.namespace );
		        	if(!myContext.namespace.equals(ns)){
		        		writer.setPrefix(myContextSubElements.namespacePrefix, myContextSubElements.namespace);
		        	}
		        }

		       	writer.startTag(myContext.namespace, myContext.name);
      			// Both attributes must be written before the text body; the writer rejects
      			// attributes once content has started.
      			if (model.hasType())
      			{
      				// The attribute uses the fodState namespace from the sub-context, and
      				// String.valueOf turns whatever getType returns into its string form.
      				writer.attribute(myContextSubElements.namespace, "type",String.valueOf(model.getType()));
      			}

      			if ((myContext.xsiType != null)){ writer.attribute("http://www.w3.org/2001/XMLSchema-instance","type", (new StringBuffer().append(prefix + ":").append(myContext.xsiType).toString()));}

      		        // The Base64 body is required; without it the element would be empty, so the
      		        // serializer throws after logging.
      		        if (!model.hasPrimitiveTypeValue())
      			{
      				Log.d(getClass().getName(),"Empty TEXT Node in required Element validityConditionType");
      				throw new SerializerException("Empty TEXT Node in required Element validityConditionType");
      			}
      			// The byte value becomes the element's whole text content, with no wrapping child
      			// element.
      			writer.text(Base64.encode(model.getPrimitiveTypeValue()));

	      	writer.endTag(myContext.namespace, myContext.name);
		
		      	return null;
        	}catch(IOException e){
        		Log.e(getClass().getName(), "I/O error while serializing",e);
        		throw new SerializerException(e.getMessage(), e);
        	}
	}
}
