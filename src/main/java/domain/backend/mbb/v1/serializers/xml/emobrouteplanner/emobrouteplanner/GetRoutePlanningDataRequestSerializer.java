package domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

/**
 * Only binds namespace prefixes and writes no element for the request. The request body is empty
 * in the XML output.
 */
public class GetRoutePlanningDataRequestSerializer implements IModelSerializer {

	
	/**
	 * Read by getDataFormat, so serialize must run first.
	 */
	private GetRoutePlanningDataRequest model = null;
	
	public GetRoutePlanningDataRequestSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the GetRoutePlanningDataRequest element defined by the emobRouteplanner XML schema.
	 * This Serializer converts the model representation to plain old XML, a string. 
	 * This step is required for transporting the data to the (XML based) service provider interface. 
	 * After invoking the serialiser the XML data is available in the Serializationcontext.
	 *
	 * Input:
	 * context: 	 XMLSerializationContext object holding the XmlSerializer instance with the already opened 
	 *			 output stream and the model.
	 *
	 * Output:
	 * stream:	 The output stream of the already prepared xml serializer instance holding the XML raw 
	 *	   	 data for the model
	 * Returns 	 null(null to indicate that there's no resource release required)
	 *
	 * throws	 SerializerException in case of serialiation errors
	 */
	public Object serialize(final SerializationContext serializationContext) throws SerializerException {

		 
		XmlSerializationContext context = ((XmlSerializationContext)serializationContext);
		
		model = (GetRoutePlanningDataRequest)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			// The prefix bindings stay registered on the shared writer for whatever is written
			// next.
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			// Returns from inside the try block, so the trailing null return used in the other
			// serializers is not needed here.
			return null;
		}
		catch(java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);							
		}

	}

	public String getDataFormat() {
		// The media type wraps the model's schema name, for example schema name "x" gives
		// "application/vnd.vwg.mbb.x+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
