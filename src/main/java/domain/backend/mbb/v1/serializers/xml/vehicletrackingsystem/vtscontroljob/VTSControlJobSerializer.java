/*
 * Writes a VTSControlJob as an XML element that holds a required command child and an optional
 * signature child. The method first builds a child context that shares the writer and carries this
 * serializer's own namespace and prefix. It then declares prefixes, opens the element and adds an
 * optional xsi:type. The command is delegated to VtsCommandTypeSerializer through that child
 * context. Any signature bytes are Base64-encoded as text. A missing command, or any I/O failure,
 * ends in SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscontroljob;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtscontroljob.VTSControlJob;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtscommand.VtsCommandTypeSerializer;
import domain.backend.mbb.v1.utils.Base64;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is serializing VTS Control Job.
 */
public class VTSControlJobSerializer implements IModelSerializer
{

	/**
	 * Holds the model of the most recent call and is overwritten on each call to serialize.
	 */
	private VTSControlJob model = null;

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		this.model = (VTSControlJob) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/vtsControlJob";
		String currentNamespacePrefix = "vtsControlJob";
		// The child context writes to the same writer, so whatever it serializes appears nested
		// inside this element.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);

		/* Check mandatory fields */
		try
		{
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// When the caller's namespace differs, the control-job prefix is also bound here,
				// so children written in that namespace get it declared on this element. If the
				// context has no namespace, neither prefix is bound.
				if (!context.namespace.equals(currentNamespace))
				{
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);

			// The type name is qualified with this serializer's prefix. For example, an xsiType of
			// "Foo" is written as the attribute value "vtsControlJob:Foo".
			if (context.xsiType != null)
			{
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						currentNamespacePrefix + ":" + context.xsiType);
			}

			// The command is required. Its absence is reported as SerializerException, after the
			// start tag has been written.
			if (!this.model.hasCommand())
			{
				Log.d(getClass().getName(), "Missing required Element command");
				throw new SerializerException("Missing required Element command");
			}
			IModelSerializer serializer = new VtsCommandTypeSerializer();
			nextContext.model = this.model.getCommand();
			// The command child is written as the element "command" in the control-job namespace.
			nextContext.name = "command";
			serializer.serialize(nextContext);

			// The signature is optional. Without one, no signature element is written.
			if (this.model.hasSignature())
			{
				writer.startTag(currentNamespace, "signature");
				writer.text(Base64.encode(this.model.getSignature()));
				writer.endTag(currentNamespace, "signature");
			}

			writer.endTag(context.namespace, context.name);

		} catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
