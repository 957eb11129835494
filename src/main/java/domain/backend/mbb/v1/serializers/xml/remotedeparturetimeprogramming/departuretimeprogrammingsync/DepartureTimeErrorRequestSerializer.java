/*
 * Reads an error request model from the context, binds namespace prefixes on the shared writer and
 * returns null. getDataFormat builds the content type from the stored model's schema name, so it
 * must follow serialize.
 */
package domain.backend.mbb.v1.serializers.xml.remotedeparturetimeprogramming.departuretimeprogrammingsync;

import domain.backend.mbb.v1.models.remotedeparturetimeprogramming.departuretimeprogrammingsync.DepartureTimeErrorRequest;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class DepartureTimeErrorRequestSerializer implements IModelSerializer {

	/**
	 * Holds the model from the latest serialize call so that getDataFormat can read its schema
	 * name.
	 */
	private DepartureTimeErrorRequest model = null;
	
	@Override
	public Object serialize(SerializationContext context)
			throws SerializerException {
		
		
		// Prepare context and data
		XmlSerializationContext serializationContext = (XmlSerializationContext) context;
		model = (DepartureTimeErrorRequest) serializationContext.model;
	
		KXmlSerializer serializer = serializationContext.writer;
		String namespace1;
		String prefix1;
		namespace1 = "http://www.vw.com/mbb/remoteDepartureTimeProgramming";
		prefix1 = "remoteDepartureTimeProgramming";
		// The inner context carries the remote departure time programming namespace; here it only
		// supplies the second prefix and namespace.
		XmlSerializationContext innerSerializationContext = new XmlSerializationContext(serializationContext.writer,null,"remoteDepartureTimeProgramming","http://www.vw.com/mbb/remoteDepartureTimeProgramming", serializationContext.name);
		
		// Start serialization
		try{
			if ((serializationContext.namespace!=null)&&(serializationContext.namespacePrefix!=null)){
				serializer.setPrefix(serializationContext.namespacePrefix, serializationContext.namespace);
				// The second prefix is bound only when the caller's namespace is not already that
				// namespace.
				if (!serializationContext.namespace.equals(namespace1)) {
					serializer.setPrefix(innerSerializationContext.namespacePrefix, innerSerializationContext.namespace);
				}
			}
		} catch (IOException e){
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}
	
	/**
	 * Needs serialize to have run first; with a schema name S, the result is
	 * application/vnd.vwg.mbb.S+xml.
	 */
	public String getDataFormat() {
		// Returns the content type of the serialized content:		
		return new StringBuffer().append("application/vnd.vwg.mbb.").append(model.getXSDschemaName()).append("+xml").toString(); 
	}	
}
