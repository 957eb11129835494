package domain.backend.mbb.v1.serializers.xml.emobrouteplanner.emobrouteplanner;

import domain.backend.mbb.v1.models.emobrouteplanner.emobrouteplanner.GetRoutePlanningDataResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import org.kxml2.io.KXmlSerializer;

/**
 * Top-level response serializer. It writes no wrapper of its own and delegates to the
 * route-planner data serializer under the caller's element name.
 */
public class GetRoutePlanningDataResponseSerializer implements IModelSerializer {

	
	/**
	 * Set by serialize and read by getDataFormat, so serialize must be called first.
	 */
	private GetRoutePlanningDataResponse model = null;
	
	public GetRoutePlanningDataResponseSerializer() {

	}

	/*
	 *
	 * The model is a Java representation of the GetRoutePlanningDataResponse element defined by the emobRouteplanner XML schema.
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
		
		model = (GetRoutePlanningDataResponse)context.model;
		KXmlSerializer writer = context.writer;
		
		final String currentNamespace = "http://www.vw.com/mbb/emobRouteplanner";
		final String currentNamespacePrefix = "emobRouteplanner";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, currentNamespacePrefix,
				currentNamespace, context.name);
		try
		{
			// Bind the caller's prefix. Also bind this schema's prefix if the namespaces differ,
			// so the nested content has this schema's prefix available.
			if((context.namespace != null) && (context.namespacePrefix != null)) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if(!context.namespace.equals(currentNamespace)) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			
			// The data element is mandatory. When it is absent, nothing is written and an
			// exception is thrown.
			if (!model.hasEmobRouteplannerData()) {
				Log.d(this.getClass().getName(), "Missing required Element emobRouteplannerData");
				throw new SerializerException("Missing required Element emobRouteplannerData");
			}
			else {
				IModelSerializer serializer = new EmobRouteplannerDataTypeSerializer();
				nextContext.model = model.getEmobRouteplannerData();
				serializer.serialize(nextContext);
			}
			
		}
		catch(java.io.IOException e) {
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);							
		}
		
		
		return null;

	}

	public String getDataFormat() {
		// For a schema name "x" this returns "application/vnd.vwg.mbb.x+xml".
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}

}
