/*
 * Writes a PncDeleteContractAckResponse by passing its single required part to
 * PncDeleteContractAckResTypeSerializer, which writes the root element. The child context carries
 * the caller's element name with this schema's namespace and prefix. getDataFormat depends on the
 * model field that serialize sets.
 */
package domain.backend.mbb.v1.serializers.xml.plugandcharge.pncdeletecontractackres;

import domain.backend.mbb.v1.models.plugandcharge.pncdeletecontractackres.PncDeleteContractAckResponse;
import domain.backend.mbb.v1.serializers.IModelSerializer;
import domain.backend.mbb.v1.serializers.SerializationContext;
import domain.backend.mbb.v1.serializers.SerializerException;
import domain.backend.mbb.v1.serializers.xml.XmlSerializationContext;
import domain.backend.mbb.v1.utils.Log;

import java.io.IOException;

import org.kxml2.io.KXmlSerializer;

public class PncDeleteContractAckResponseSerializer implements  IModelSerializer{
	private PncDeleteContractAckResponse model = null;

	public Object serialize(SerializationContext sc) throws SerializerException {
		XmlSerializationContext _sc = (XmlSerializationContext) sc;
		model = (PncDeleteContractAckResponse)_sc.model;
		KXmlSerializer _s = _sc.writer;
		
		String _namespace = "http://www.vw.com/mbb/pncDeleteContractAckRes";
		String _namespacePrefix = "pncDeleteContractAckRes";
		 
		// The caller's name becomes the delegate's root element name.
		XmlSerializationContext _subsc = new XmlSerializationContext(
				_sc.writer, null,
				"pncDeleteContractAckRes", "http://www.vw.com/mbb/pncDeleteContractAckRes", _sc.name);

		try {

			// Bindings made here apply to the delegate's startTag, the next tag the writer opens.
			if (_sc.namespace != null && _sc.namespacePrefix != null) {
				_s.setPrefix(_sc.namespacePrefix, _sc.namespace);

				if (!_sc.namespace.equals("http://www.vw.com/mbb/pncDeleteContractAckRes")) {
					_s.setPrefix(_subsc.namespacePrefix, _subsc.namespace);
				}
			}


				// When the part is missing, the throw happens before any tag is written.
				if (!model.hasPncDeleteContractAckRes()) {
					Log.d(this.getClass().getName(),
							"Missing required Element pncDeleteContractAckRes");
					throw new SerializerException(
							"Missing required Element pncDeleteContractAckRes");
				} else {
					
						IModelSerializer pncDeleteContractAckResIModelSerializer = new PncDeleteContractAckResTypeSerializer();
						_subsc.model = model.getPncDeleteContractAckRes();
						pncDeleteContractAckResIModelSerializer
								.serialize(_subsc);

				}



		} catch (IOException ioe) {
			Log.e(this.getClass().getName(), "I/O error while serializing",
					ioe);
			throw new SerializerException(ioe.getMessage(), ioe);
		}
		return null;
	}
    /**
     * Produces the media type as a fixed prefix, the model's XSD schema name and "+xml". The model
     * field is null until serialize has run.
     */
    public String getDataFormat() {
            return new StringBuffer("application/vnd.vwg.mbb.") 
                    .append(model.getXSDschemaName())
                    .append("+xml").toString();
    }

}
