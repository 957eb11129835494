/*
 * Writes a result request element with five required children in fixed order, all in one child
 * namespace: instrumentClusterTime, mileage, timestamp, protectedFunctionLoginResponse and
 * rluResult. Each child is checked just before it is written, so a missing field aborts the call
 * with earlier children already in the output and the outer element still open. Mileage is turned
 * into text through Long.toString and timestamp through DatatypeHandler.calendarToXsDateTime; the
 * other three are written as given.
 */
package domain.backend.mbb.v1.serializers.xml.sharedservices.library.fazit4mycar;

import domain.backend.mbb.v1.models.sharedservices.library.fazit4mycar.ProtectedFunctionResultRequestType;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.DatatypeHandler;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class ProtectedFunctionResultRequestTypeSerializer implements IModelSerializer {
	private ProtectedFunctionResultRequestType model = null;

	/**
	 * Serializes {@link #model} as an XML element.
	 */
	public Object serialize(SerializationContext serializationContext) throws SerializerException {
		XmlSerializationContext context = (XmlSerializationContext) serializationContext;
		// Set on every call, so the instance keeps the last model it wrote.
		model = (ProtectedFunctionResultRequestType) context.model;
		KXmlSerializer writer = context.writer;
		String currentNamespace = "http://www.vw.com/mbb/fazit4mycar";
		String currentNamespacePrefix = "fazit4mycar";
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null, "fazit4mycar", "http://www.vw.com/mbb/fazit4mycar", context.name);
		try {
			// setPrefix only affects the next startTag, which is why both bindings come before the
			// outer start tag. When the caller's namespace or prefix is null, both bindings are
			// skipped and this method binds no prefixes.
			if (context.namespace != null && context.namespacePrefix != null) {
				writer.setPrefix(context.namespacePrefix, context.namespace);
				if (!context.namespace.equals("http://www.vw.com/mbb/fazit4mycar")) {
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);
			if ( context.xsiType!=null ){
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type", "fazit4mycar:".concat(context.xsiType));
			}
			if (!model.hasInstrumentClusterTime()){
				Log.d(getClass().getName(),"Missing required Element instrumentClusterTime");
				throw new SerializerException("Missing required Element instrumentClusterTime");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "instrumentClusterTime");
			writer.text(model.getInstrumentClusterTime());
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "instrumentClusterTime");

			if (!model.hasMileage()){
				Log.d(getClass().getName(),"Missing required Element mileage");
				throw new SerializerException("Missing required Element mileage");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "mileage");
			// A mileage of 12345 is written as the text "12345". Long.toString gives plain decimal
			// with no grouping and a leading minus for negative values.
			writer.text(Long.toString(model.getMileage()));
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "mileage");

			if (!model.hasTimestamp()){
				Log.d(getClass().getName(),"Missing required Element timestamp");
				throw new SerializerException("Missing required Element timestamp");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "timestamp");
			// The timestamp text comes entirely from DatatypeHandler.calendarToXsDateTime; this
			// method adds no conversion of its own.
			writer.text(DatatypeHandler.calendarToXsDateTime(model.getTimestamp()));
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "timestamp");

			if (!model.hasProtectedFunctionLoginResponse()){
				Log.d(getClass().getName(),"Missing required Element protectedFunctionLoginResponse");
				throw new SerializerException("Missing required Element protectedFunctionLoginResponse");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "protectedFunctionLoginResponse");
			writer.text(model.getProtectedFunctionLoginResponse());
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "protectedFunctionLoginResponse");

			// rluResult is the last required child. Once it is written, the outer element is
			// closed with the caller's namespace and name, matching the startTag above.
			if (!model.hasRluResult()){
				Log.d(getClass().getName(),"Missing required Element rluResult");
				throw new SerializerException("Missing required Element rluResult");
			}
			writer.startTag("http://www.vw.com/mbb/fazit4mycar", "rluResult");
			writer.text(model.getRluResult());
			writer.endTag("http://www.vw.com/mbb/fazit4mycar", "rluResult");

			writer.endTag(context.namespace, context.name);
		} catch (IOException e) {
			Log.e(getClass().getName(),"I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}
		return null;
	}

}
