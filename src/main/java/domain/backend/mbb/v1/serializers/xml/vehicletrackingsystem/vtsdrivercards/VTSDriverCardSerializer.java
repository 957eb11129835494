/*
 * Writes a VTSDriverCard as an empty XML element that carries only attributes: a required id and
 * an optional xsi:type. Like the other structured serializers, it declares the caller's prefix. It
 * also binds the driver-card prefix when the caller's namespace differs. The id attribute is
 * qualified with the driver-card namespace. A missing id, or an I/O failure, raises
 * SerializerException.
 */
package domain.backend.mbb.v1.serializers.xml.vehicletrackingsystem.vtsdrivercards;

import domain.backend.mbb.v1.models.vehicletrackingsystem.vtsdrivercards.VTSDriverCard;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

/**
 * This class is specific to the VTSDriverCard and has to serialize the driver card.
 */
public class VTSDriverCardSerializer implements IModelSerializer
{

	/**
	 * Replaced by the incoming model on every call, so its value is that of the latest call.
	 */
	private VTSDriverCard model = null;

	public Object serialize( SerializationContext ctx ) throws SerializerException
	{
		XmlSerializationContext context = (XmlSerializationContext) ctx;
		this.model = (VTSDriverCard) context.model;
		KXmlSerializer writer = context.writer;

		String currentNamespace = "http://www.vw.com/mbb/vtsDriverCard";
		String currentNamespacePrefix = "vtsDriverCard";
		// The context is used here only for its namespace, which qualifies the id attribute, and
		// for the prefix binding.
		XmlSerializationContext nextContext = new XmlSerializationContext(context.writer, null,
				currentNamespacePrefix, currentNamespace, context.name);

		/* Check mandatory fields */
		try
		{
			if (context.namespace != null && context.namespacePrefix != null)
			{
				writer.setPrefix(context.namespacePrefix, context.namespace);
				// If the caller already uses the driver-card namespace, its own prefix covers the
				// id attribute, and no second binding is made.
				if (!context.namespace.equals(currentNamespace))
				{
					writer.setPrefix(nextContext.namespacePrefix, nextContext.namespace);
				}
			}
			writer.startTag(context.namespace, context.name);

			// The id is mandatory. A card without one is rejected after the start tag has been
			// written.
			if (!this.model.hasId())
			{
				Log.d(getClass().getName(), "Missing required attribute id");
				throw new SerializerException("Missing required attribute id");
			}
			// Attributes must be written right after startTag and before any content. For this
			// reason the id and xsi:type come before endTag, with nothing in between.
			writer.attribute(nextContext.namespace, "id", this.model.getId());

			if (context.xsiType != null)
			{
				// For example, an xsiType of "Bar" gives the type attribute the value
				// "vtsDriverCard:Bar".
				writer.attribute("http://www.w3.org/2001/XMLSchema-instance", "type",
						currentNamespacePrefix + ":" + context.xsiType);
			}

			// No text or child elements are written, so the element holds only attributes.
			writer.endTag(context.namespace, context.name);

		} catch (IOException e)
		{
			Log.e(getClass().getName(), "I/O error while serializing", e);
			throw new SerializerException(e.getMessage(), e);
		}

		return null;
	}
}
