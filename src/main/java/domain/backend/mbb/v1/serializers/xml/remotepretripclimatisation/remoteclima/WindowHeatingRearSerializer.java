/*
 * Writes a WindowHeatingRear model as one XML element through the KXmlSerializer held in the
 * incoming XmlSerializationContext. It binds namespace prefixes, opens the element under the
 * caller's namespace and name, and adds an xsi:type attribute when one is given. It then hands the
 * required windowHeatingState child to WindowHeatingStateSerializer through a sub-context in the
 * remoteClima namespace, and closes the element. A missing child raises SerializerException, and
 * writer I/O failures are logged and rethrown as SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.remotepretripclimatisation.remoteclima;

import domain.backend.mbb.v1.models.remotepretripclimatisation.remoteclima.WindowHeatingRear;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class WindowHeatingRearSerializer
	implements IModelSerializer {
	public Object serialize(SerializationContext $context)
			throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext)$context;
		
		model = (WindowHeatingRear) context.model;
		KXmlSerializer serializer = context.writer;
		
		String ns = "http://www.vw.com/mbb/remoteClima";
		String prefix = "remoteClima";
				
		// The sub-context shares the caller's writer, so whatever the child writes lands inside
		// the element opened below; its model and name are filled in just before the child call.
		XmlSerializationContext subContext = new XmlSerializationContext(context.writer, null, "remoteClima", "http://www.vw.com/mbb/remoteClima", context.name);
		
		try {
			
			// Set namespace prefix.
			if (context.namespace != null && context.namespacePrefix != null) {
				serializer.setPrefix(context.namespacePrefix, context.namespace);
				// If the namespace of this element was different than default also prefix new namespace
				if (!context.namespace.equals("http://www.vw.com/mbb/remoteClima" )) {
					// The child is written in the remoteClima namespace, so its prefix is bound
					// here whenever this element itself sits in a different namespace; when the
					// two namespaces match, the binding just above already covers it.
					serializer.setPrefix( subContext.namespacePrefix, subContext.namespace);
				}
			}
		
			// Start element.
			serializer.startTag(context.namespace, context.name);
									
			// Add type attribute in case we have xsi:type.
			if(context.xsiType != null) {
					// The type value carries the remoteClima prefix, so a type of Foo is written
					// as remoteClima:Foo.
					serializer.attribute(
							"http://www.w3.org/2001/XMLSchema-instance", "type", 
							"remoteClima:" + context.xsiType);			
			}			
			
			// Serialize element.
			// Required element windowHeatingState.			
				if(model.hasWindowHeatingState()) {					
					IModelSerializer subSerializer = new WindowHeatingStateSerializer();
					subContext.model = model.getWindowHeatingState();				
					// Replaces the name inherited from the caller, so the child element is written
					// as windowHeatingState rather than under this element's own name.
					subContext.name = "windowHeatingState";
					subSerializer.serialize(subContext);								
				} else {
					// Required element is missing!
					Log.d(getClass().getName(),"Missing required Element windowHeatingState");
					// This is not an IOException, so it passes straight to the caller; by this
					// point the start tag has already been written and the element is left open on
					// the writer.
					throw new SerializerException("Missing required Element windowHeatingState");
				}						
           
			// End element.
			serializer.endTag(context.namespace, context.name);
			
		} catch(IOException ioe) {
			Log.e(getClass().getName(), "I/O error while serializing", ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		
		return null;
		
	}
	
	/**
	 * Overwritten with the context's model on every serialize call.
	 */
	private WindowHeatingRear model = null;	
	
}
