/*
 * Writes a list of identifier strings as one XML element whose name, namespace and prefix come
 * from the caller's context. Each string becomes an mkIAAId child in the userData namespace, in
 * iterator order. UserTypeSerializer calls it with the element name mkIAAIdList. An absent list
 * still yields the wrapper element, empty. The child context is built only to declare the userData
 * prefix and is not passed on.
 */
package domain.backend.mbb.v1.serializers.xml.coreservices.coreservicemanagement.rolesandrights.userdata;

import domain.backend.mbb.v1.models.coreservices.coreservicemanagement.rolesandrights.userdata.MkIAAIdListType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.util.Iterator;

/**
 * This class provides a customized logic in order to be able to serialize objects of type "MkIAAIdListType"
 * into a CMD assuming that the CMD has got an XML representation.
 */
public class MkIAAIdListTypeSerializer implements IModelSerializer {
	
	/**
	 * Attribute representing the given object instance to serialize
	 */
    private MkIAAIdListType model = null;

	
    public Object serialize(SerializationContext serializationContext) throws SerializerException {
        XmlSerializationContext context = (XmlSerializationContext)serializationContext;
		this.model = (MkIAAIdListType) context.model;
		org.kxml2.io.KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/userData";
		String currentNamespacePrefix = "userData";
		
		XmlSerializationContext nextContext = new XmlSerializationContext( context.writer, null, "userData", "http://www.vw.com/mbb/userData", context.name );
		try {
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// Declare prefix if necessary as not on same namespace than parent element
				if (!context.namespace.equals("http://www.vw.com/mbb/userData")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag( context.namespace, context.name );
			// The XmlSerializer accepts attributes only right after startTag and before any
			// content, so xsi:type is written before the children; an xsiType "T" gives the value
			// "userData:T".
			if (context.xsiType != null) {
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", new StringBuffer().append("userData").append(":").append(context.xsiType).toString());
			}
			
			// Each value the iterator yields becomes its own child, so two entries "a" and "b"
			// give two mkIAAId elements in that order.
			if (this.model.hasMkIAAId()) {
				Iterator itr = this.model.getMkIAAId().iterator();
				while (itr.hasNext()) {
					java.lang.String elementModel = (java.lang.String) itr.next();
					writer.startTag("http://www.vw.com/mbb/userData", "mkIAAId");
					writer.text(elementModel);
					writer.endTag("http://www.vw.com/mbb/userData", "mkIAAId");
				}
				
			}
			writer.endTag( context.namespace, context.name );
			return null;
		} catch (java.io.IOException e) {
			// I/O failures are logged and rethrown as SerializerException, keeping the original
			// exception as cause.
			Log.e(this.getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
    }

  
}
