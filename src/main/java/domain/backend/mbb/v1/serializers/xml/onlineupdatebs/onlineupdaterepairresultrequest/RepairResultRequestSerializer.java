/*
 * Writes a RepairResultRequest as XML. It declares namespace prefixes on the shared
 * KXmlSerializer, then passes the required repair result to RepairResultRequestTypeSerializer,
 * which writes the element itself. No tag is written here: the child context keeps the caller's
 * element name but switches the namespace and prefix to the repair result request ones.
 * getDataFormat reads the model field that serialize stores, so it works only after serialize has
 * run.
 */
package domain.backend.mbb.v1.serializers.xml.onlineupdatebs.onlineupdaterepairresultrequest;

import domain.backend.mbb.v1.models.onlineupdatebs.onlineupdaterepairresultrequest.RepairResultRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class RepairResultRequestSerializer implements IModelSerializer {

	/**
	 * Set on each serialize call and read later by getDataFormat; it stays null until serialize
	 * runs.
	 */
	private RepairResultRequest model = null;

	public Object serialize(SerializationContext pModelContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) pModelContext;
				
		// Get the data from the context
		model = (RepairResultRequest) context.model;
		KXmlSerializer writer = context.writer;

		// Create the serialization context for the current object
		final String currentNamespace = "http://www.vw.com/mbb/onlineUpdateRepairResultRequest"; 
		final String currentNamespacePrefix = "onlineUpdateRepairResultRequest";

		XmlSerializationContext nextContext = new XmlSerializationContext(
			context.writer,
			null, 
			"onlineUpdateRepairResultRequest", 
			"http://www.vw.com/mbb/onlineUpdateRepairResultRequest", 
			context.name
		);
		
		try {
			// Check if namespaces are present
			if (context.namespace != null && context.namespacePrefix != null) {
				// The caller's prefix is always bound first. The request prefix is added only when
				// the caller's namespace differs, so a context already in the request namespace
				// gets one binding.
				writer.setPrefix(context.namespacePrefix, context.namespace);
				
				if (!context.namespace.equals("http://www.vw.com/mbb/onlineUpdateRepairResultRequest")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}	
									
			// Serialize child element if present
			if (model.hasRepairResult()) {		
				
				// Serialize RepairResult				
				IModelSerializer serializer = new RepairResultRequestTypeSerializer();		
				// nextContext.name is still the caller's name, so the inner element takes the name
				// the caller chose, in the request namespace.
				nextContext.model = model.getRepairResult();
				serializer.serialize(nextContext);
				
			} else {
				Log.d(getClass().getName(), "Missing required Element repairResult");
				// SerializerException is not an IOException, so it skips the catch below and
				// reaches the caller unchanged.
				throw new SerializerException("Missing required Element repairResult");
			}
			
		} catch (IOException e) {
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
	
		return null;
	}
	
	public String getDataFormat() {
	    // Joins the fixed media-type prefix, the model's schema name and +xml. For example, schema
	    // name S yields the prefix followed by S+xml.
	    return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString();
	}
}
